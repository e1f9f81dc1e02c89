package com.seltavel.cloud.core;

import java.math.BigInteger;

/**
 * Unsigned big integers as the RSA code holds them: int arrays of 32-bit words, least significant
 * word first (Pkcs1.OS2IP's order), with an explicit count of the words in use. add leaves its sum
 * in [d] and sub its difference in [c]; both return the number of words written. Results keep the
 * width of their operands (a modular result the width of the modulus), so they can be turned back
 * into octet strings of the key's length.
 */
public class BigInt
{
	/** The sum of the last add. */
	public int[] d = new int[0];
	/** The difference of the last sub. */
	public int[] c = new int[0];

	/** The number of bytes of the value held in the first wordSize words. */
	public static int getByteLength(int[] a, int wordSize)
	{
		for (int i = wordSize - 1; i >= 0; i--)
		{
			int w = a[i];
			if (w != 0)
			{
				int bytes = 4;
				while ((w >>> ((bytes - 1) * 8)) == 0)
					bytes--;
				return i * 4 + bytes;
			}
		}
		return 0;
	}

	/** base^exp mod mod, as many words as the modulus array. */
	public int[] modExpWindowMont(int[] base, int baseLen, int[] exp, int expLen, int[] mod, int modLen)
	{
		BigInteger m = toBig(mod, modLen);
		return toWords(toBig(base, baseLen).modPow(toBig(exp, expLen), m), Math.max(modLen, mod.length));
	}

	public int[] modExp(int[] base, int[] exp, int[] mod)
	{
		return modExpWindowMont(base, base.length, exp, exp.length, mod, mod.length);
	}

	/** a mod mod, modLen words wide. */
	public int[] modReduction(int[] a, int aLen, int[] mod, int modLen)
	{
		return toWords(toBig(a, aLen).mod(toBig(mod, modLen)), modLen);
	}

	/** Negative, zero or positive as a is below, equal to or above b. */
	public int compare(int[] a, int aLen, int[] b, int bLen)
	{
		return toBig(a, aLen).compareTo(toBig(b, bLen));
	}

	/** d = a + b; returns the words of d in use (the wider operand, plus one on a carry out). */
	public int add(int[] a, int aLen, int[] b, int bLen)
	{
		BigInteger sum = toBig(a, aLen).add(toBig(b, bLen));
		int width = Math.max(aLen, bLen);
		if (sum.bitLength() > width * 32)
			width++;
		d = toWords(sum, width);
		return width;
	}

	/** c = a - b (a must not be below b); returns the words of c in use (aLen). */
	public int sub(int[] a, int aLen, int[] b, int bLen)
	{
		BigInteger difference = toBig(a, aLen).subtract(toBig(b, bLen));
		if (difference.signum() < 0)
			throw new ArithmeticException("BigInt.sub: negative result");
		c = toWords(difference, aLen);
		return aLen;
	}

	/** a * b, aLen + bLen words wide. */
	public int[] mult(int[] a, int aLen, int[] b, int bLen)
	{
		return toWords(toBig(a, aLen).multiply(toBig(b, bLen)), aLen + bLen);
	}

	private static BigInteger toBig(int[] a, int len)
	{
		byte[] bytes = new byte[len * 4 + 1];
		for (int i = 0; i < len; i++)
		{
			int w = a[i];
			int at = bytes.length - 1 - i * 4;
			bytes[at] = (byte) w;
			bytes[at - 1] = (byte) (w >>> 8);
			bytes[at - 2] = (byte) (w >>> 16);
			bytes[at - 3] = (byte) (w >>> 24);
		}
		return new BigInteger(bytes);
	}

	private static int[] toWords(BigInteger value, int minWords)
	{
		int needed = (value.bitLength() + 31) / 32;
		int[] out = new int[Math.max(needed, minWords)];
		byte[] bytes = value.toByteArray();
		for (int i = 0; i < bytes.length; i++)
		{
			int bit = i * 8;
			if (bit / 32 < out.length)
				out[bit / 32] |= (bytes[bytes.length - 1 - i] & 0xff) << (bit % 32);
		}
		return out;
	}
}
