/*
 * Serializes Java values into an AMF3-style binary form on top of DataOutputStream. writeObject
 * chooses a one-byte type marker from the value's runtime type and then writes its body, recursing
 * through arrays, collections, maps and Externalizable objects. Strings, objects and class
 * definitions each have a reference table, so a repeated occurrence is written as a short index
 * instead of the full body. Indices count from the first value written through the instance,
 * because the tables are never cleared. writeU29 supplies the variable-length integer used for
 * lengths, flags and references.
 */
package com.tnkfactory.ad.pub.device;

import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class AmfOutputStream extends DataOutputStream implements ObjectOutput
{
	/**
	 * All three tables start empty; objectRefs is an IdentityHashMap, so two distinct but equal
	 * arrays or maps are each written in full, while stringRefs matches strings by equality.
	 */
	public AmfOutputStream(OutputStream out) 
	{
		super(out);
		
		stringRefs = new HashMap<String, Integer>();
		objectRefs = new IdentityHashMap<Object, Integer>();
		classRefs = new HashMap<ClassDef, Integer>();
	}
	
	public Map<String, Integer> stringRefs = null;
	public Map<Object, Integer> objectRefs = null;
	public Map<ClassDef, Integer> classRefs = null;
	/**
	 * Scratch space for writeString's UTF-8 encoding, kept between calls and replaced only when
	 * too small.
	 */
	public byte[] buffer = null;
	
	/**
	 * The marker flag is true for a standalone string value and false for strings embedded in a
	 * header, such as class names and property keys.
	 */
	public void writeString(String v, boolean marker) throws IOException 
	{
		if (marker) {
			write(6); // string marker
		}
		// Null and empty strings are written as U29 1, an inline string of length zero, and are
		// never added to the reference table.
		if (v == null || v.length() == 0) {
			writeU29(1);
			return;
		}
		Integer referenceId = stringRefs.get(v);
		if (referenceId != null) {
			// A reference has its low bit clear: the string registered third has index 2 and is
			// written as U29 4.
			writeU29(referenceId << 1);
			return;
		}
		// The index is the table size before insertion, so the first distinct string gets 0.
		stringRefs.put(v, stringRefs.size());
		int n = v.length(); // exact length.
		byte[] s = buffer;
		// Since charAt yields 16-bit units, no char needs more than 3 UTF-8 bytes; the buffer is
		// reallocated at 6 bytes per char whenever it holds fewer than 3 per char.
		if (s == null || s.length < n * 3) {
			s = new byte[n * 6]; // Used as a temporary memory.
			buffer = s;
		}
		int s_index = 0;

		int length = v.length();
		int u29strlen;
		for (int i = 0; i < length; i++) {
			int c = v.charAt(i);
			if (c < 0x80) {
				s[s_index++] = (byte) c;
			}
			else if (c < 0x800) {
				// For 'é' (0xE9) this branch yields 0xC0|3 = 0xC3 and then 0x80|0x29 = 0xA9.
				s[s_index++] = (byte) (0xC0 | (c >> 6 & 0x1F));
				s[s_index++] = (byte) (0x80 | (c & 0x3F));
			}
			else if (c < 0x10000) {
				s[s_index++] = (byte) (0xE0 | (c >> 12 & 0xF));
				s[s_index++] = (byte) (0x80 | (c >> 6 & 0x3F));
				s[s_index++] = (byte) (0x80 | (c & 0x3F));
			}
			else {
				s[s_index++] = (byte) (0xF0 | (c >> 18 & 0x7));
				s[s_index++] = (byte) (0x80 | (c >> 12 & 0x3F));
				s[s_index++] = (byte) (0x80 | (c >> 6 & 0x3F));
				s[s_index++] = (byte) (0x80 | (c & 0x3F));
			}
		}
		// The length header counts encoded bytes, not chars, and sets the low bit to mark the
		// value inline; "é" gives 2 bytes and therefore (2<<1)|1 = 5.
		u29strlen = (s_index << 1) | 1;
		writeU29(u29strlen);
		write(s, 0, s_index);
	}
	
	/**
	 * The branch order matters: Character, char[] and BigDecimal are written as strings, Float is
	 * widened to a double, and whole numbers outside -0x10000000..0xfffffff switch from marker 4
	 * to marker 7 followed by an 8-byte long.
	 */
	@Override
	public void writeObject(Object v) throws IOException {
		if (v == null) {
			write(1); // null marker
		}
		else if (v instanceof String) {
			writeString((String) v, true);
		}
		else if (v instanceof Character) {
			writeString(v.toString(), true);
		}
		else if (v instanceof Number) {
			Number n = (Number) v;
			if (n instanceof BigDecimal) {
				writeString(n.toString(), true);
			}
			else if (n instanceof Double || n instanceof Float) {
				double d = n.doubleValue();
				write(5); // double marker
				writeDouble(d);
			}
			else {
				long l = n.longValue();
				if (l < -0x10000000l || l > 0xfffffff) {
					l = n.longValue();
					write(7); // long marker
					writeLong(l);
				}
				else {
					int i = n.intValue();
					l = i;
					if (l < -0x10000000l || l > 0xfffffff) {
						write(7);
						writeLong(l);
					}
					else {
						write(4); // integer marker
						// The mask keeps the low 29 bits: -1 becomes 0x1FFFFFFF, which writeU29
						// emits as four 0xFF bytes.
						writeU29(i & 0x1fffffff);
					}
				}
			}
		}
		else if (v instanceof Boolean) {
			boolean b = (Boolean) v;
			if (b) {
				write(3);
			}
			else {
				write(2);
			}
		}
		else if (v instanceof java.util.Date) {
			java.util.Date d = (java.util.Date) v;
			write(8); // date marker
			// A date that was already written becomes a reference; otherwise U29 1 marks it inline
			// and the epoch milliseconds follow as a double.
			if (writeObjectRef(d) == false) {
				writeU29(1);
				writeDouble(d.getTime());
			}
		}
		else if (v instanceof char[]) {
			char[] ca = (char[]) v;
			String s = new String(ca);
			writeString(s, true);
		}
		else if (v instanceof byte[]) {
			byte[] ba = (byte[]) v;
			write(12); // byte array marker
			if (writeObjectRef(ba) == false) {
				int n = ba.length;
				writeU29((n << 1) | 1);
				write(ba, 0, n);
			}
		}
		else if (v instanceof int[]) {
			int[] ia = (int[]) v;
			// int[] and short[] share marker 13, and each element is masked to 29 bits the same
			// way as a single integer.
			write(13);
			if (writeObjectRef(ia) == false) {
				int n = ia.length;
				writeU29((n << 1) | 1);
				for (int i = 0; i < ia.length; ++i) {
					writeU29(ia[i] & 0x1fffffff);
				}
			}
		}
		else if (v instanceof short[]) {
			short[] sa = (short[]) v;
			
			write(13);
			if (writeObjectRef(sa) == false) {
				int n = sa.length;
				writeU29((n << 1) | 1);
				for (int i = 0; i < sa.length; ++i) {
					writeU29(sa[i] & 0x1fffffff);
				}
			}
		}
		else if (v instanceof long[]) {
			long[] av = (long[]) v;

			write(14);
			if (writeObjectRef(av) == false) {
				int n = av.length;
				writeU29((n << 1) | 1);
				for (int i = 0; i <av.length; ++i) {
					writeLong(av[i]);
				}
			}
		}
		else if (v instanceof float[]) {
			float[] av = (float[]) v;

			// float[] shares marker 15 with double[], and every element is widened to an 8-byte
			// double.
			write(15);
			if (writeObjectRef(av) == false) {
				int n = av.length;
				writeU29((n << 1) | 1);
				for (int i = 0; i <av.length; ++i) {
					writeDouble(av[i]);
				}
			}
		}
		else if (v instanceof double[]) {
			double[] av = (double[]) v;

			write(15);
			if (writeObjectRef(av) == false) {
				int n = av.length;
				writeU29((n << 1) | 1);
				for (int i = 0; i <av.length; ++i) {
					writeDouble(av[i]);
				}
			}
		}
		else if (v instanceof boolean[]) {
			boolean[] av = (boolean[]) v;

			// A boolean[] goes out as a generic array in which each element carries its own true
			// (3) or false (2) marker.
			write(9); // array marker
			if (writeObjectRef(av) == false) {
				int n = av.length;
				writeU29((n << 1) | 1);
				for (int i = 0; i < av.length; ++i) {
					if (av[i]) {
						write(3);
					} else {
						write(2);
					}
				}
			}
		}
		else if (v instanceof Object[]) {
			Object[] oa = (Object[]) v;
			writeArray(oa);
		}
		else if (v instanceof Externalizable) {
			Externalizable o = (Externalizable) v;
			write(10); // object marker
			if (writeObjectRef(o) == false) {
				String clz = o.getClass().getName();
				if (writeClassRef(new ClassDef(clz, true)) == false) {
					// U29 7 sets the inline-object, inline-traits and externalizable bits; the
					// class name follows without a string marker.
					writeU29(7);
					writeString(clz, false);
				}
				// The object writes its own body through this stream, so anything it writes with
				// writeObject shares the same reference tables.
				o.writeExternal(this);
			}
		}
		else if (v instanceof Collection<?>) {
			writeCollection((Collection<?>) v);
		}
		else if (v instanceof Map<?,?>) {
			@SuppressWarnings("unchecked")
			Map<String,Object> m = (Map<String,Object>) v;
			// A map becomes an anonymous object: an empty class name and one sealed property per
			// key, with keys turned into strings by String.valueOf.
			write(10);
			if (writeObjectRef(m) == false) {
				ClassDef cd = new ClassDef();
				List<String> keys = new ArrayList<String>();
				
				// The key set is read once, so the property names and the values written below
				// follow the same order.
				Object[] ka = m.keySet().toArray(new Object[m.size()]);
				for (int i = 0; i < ka.length; ++i) {
					keys.add(String.valueOf(ka[i]));
				}
				int n = keys.size();
				cd.propertyNames = keys;
				if (writeClassRef(cd) == false) {
					// The traits header is count<<3|3, so a map with 2 keys gives 19: inline
					// object, inline traits, 2 sealed names.
					int u29obj = (n << 3 | 3);
					writeU29(u29obj);
					writeString(cd.className, false);
					for (int i = 0; i < n; ++i) {
						writeString(keys.get(i), false);
					}
				}
				if (n > 0) {
					for (int i = 0; i < n; ++i) {
						writeObject(m.get(keys.get(i)));
					}
				}
			}
		}
		else {
			// The marker and any bytes written earlier stay in the stream; only this value is
			// rejected.
			throw new IOException("Not supported object type: " + v.getClass().getName());
		}
	}

	/**
	 * The caller must already have written its type marker. True means a reference (index<<1) was
	 * written and the body must be skipped. The value is registered before its body is written, so
	 * an array that contains itself encodes the inner occurrence as a reference.
	 */
	public boolean writeObjectRef(Object v) throws IOException {
		Integer referenceId = objectRefs.get(v);
		if (referenceId != null) {
			writeU29(referenceId << 1);
			return true;
		}
		objectRefs.put(v, objectRefs.size());
		return false;
	}
	
	public boolean writeClassRef(ClassDef v) throws IOException {
		Integer referenceId = classRefs.get(v);
		if (referenceId != null) {
			// Class references use (index<<2)|1, so the second registered definition (index 1) is
			// written as U29 5.
			writeU29((referenceId << 2) |  1);
			return true;
		}
		classRefs.put(v, classRefs.size());
		return false;
	}
	

	/**
	 * Only a dense array is written: the length with the inline bit, then each element through
	 * writeObject.
	 */
	public void writeArray(Object[] v) throws IOException {
		write(9);
		if (writeObjectRef(v) == false) {
			int n = v.length;
			writeU29((n << 1) | 1);
			for (int i = 0; i < v.length; ++i) {
				writeObject(v[i]);
			}
		}
	}

	public void writeCollection(Collection<?> v) throws IOException {
		// toArray creates a new array on every call, so the identity table never matches an
		// earlier write of the same collection.
		writeArray(v.toArray(new Object[v.size()]));
	}
	
	/**
	 * Big-endian groups of 7 bits, each non-final byte with its high bit set, and the fourth byte
	 * carrying a full 8 bits; 300 (0x12C) becomes 0x82 0x2C.
	 */
	public void writeU29(int v) throws IOException 
	{
		if (v < 0x80) {
			write(v);
		}
		else if (v < 0x4000) {
			write((v >> 7 & 0x7F) | 0x80);
			write(v & 0x7F);
		}
		else if (v < 0x200000) {
			write((v >> 14 & 0x7F) | 0x80);
			write((v >> 7 & 0x7F) | 0x80);
			write(v & 0x7F);
		}
		else {
			if (v >= 0x40000000) {
				throw new IOException("U29 out of range: " + v);
			}
			write((v >> 22 & 0x7F) | 0x80);
			write((v >> 15 & 0x7F) | 0x80);
			write((v >> 8 & 0x7F) | 0x80);
			write(v & 0xFF);
		}
	}
}
