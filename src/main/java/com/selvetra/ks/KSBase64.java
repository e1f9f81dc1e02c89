/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes that text back. encodingTable
 * maps 6-bit values to characters, and decodeTable, filled once by the static block, does the
 * reverse. encode handles whole 3-byte groups in a loop, then the 1 or 2 leftover bytes. Both
 * decode methods size the output from the trailing '=' count, decode every 4-character group
 * except the last in a loop, then decode the last group according to its padding. All three
 * methods return null for empty input, and input to decode is expected to be a padded multiple of
 * four characters with no whitespace.
 */
package com.selvetra.ks;

public class KSBase64 {
	public final static byte[] encodingTable= {
		(byte)'A',	(byte)'B',	(byte)'C',	(byte)'D',	(byte)'E',	(byte)'F',	(byte)'G',	(byte)'H',
		(byte)'I',	(byte)'J',	(byte)'K',	(byte)'L',	(byte)'M',	(byte)'N',	(byte)'O',	(byte)'P',
		(byte)'Q',	(byte)'R',	(byte)'S',	(byte)'T',	(byte)'U',	(byte)'V',	(byte)'W',	(byte)'X',
		(byte)'Y',	(byte)'Z',
		(byte)'a',	(byte)'b',	(byte)'c',	(byte)'d',	(byte)'e',	(byte)'f',	(byte)'g',	(byte)'h',
		(byte)'i',	(byte)'j',	(byte)'k',	(byte)'l',	(byte)'m',	(byte)'n',	(byte)'o',	(byte)'p',
		(byte)'q',	(byte)'r',	(byte)'s',	(byte)'t',	(byte)'u',	(byte)'v',	(byte)'w',	(byte)'x',
		(byte)'y',	(byte)'z',
		(byte)'0',	(byte)'1',	(byte)'2',	(byte)'3',	(byte)'4',	(byte)'5',	(byte)'6',	(byte)'7',
		(byte)'8',	(byte)'9',	(byte)'+',	(byte)'/'
	};
	/**
	 * Indexed by ASCII code. Characters outside the Base64 alphabet, including '=', stay 0 and so
	 * decode as 'A' would; codes of 128 or more fall outside the array.
	 */
	private static final byte[] decodeTable = new byte[128];
		static {
				for (int i = 'A'; i <= 'Z'; i++) {
					decodeTable[i] = (byte)(i - 'A');
				}
				for (int i = 'a'; i <= 'z'; i++) {
					decodeTable[i] = (byte)(i - 'a' + 26);
				}
				for (int i = '0'; i <= '9'; i++) {
					decodeTable[i] = (byte)(i - '0' + 52);
				}
				decodeTable['+'] = 62;
				decodeTable['/'] = 63;
		}
		public static byte[] encode(byte[] data)
		{
				if(data.length < 0 || data.length == 0)	return null;
				// len is the number of bytes left over after whole triples, and the buffer is
				// rounded up to a full 4-character group. For example, 5 input bytes give len 2
				// and an 8-byte buffer.
				int len = data.length % 3;
				byte[] bytes;
				if(data.length % 3 == 0) {
					bytes = new byte[data.length * 4 / 3];
				} else {
					bytes = new byte[((data.length / 3) + 1) * 4];
				}
				int byte1, byte2, byte3;
				int byte0, byte01, byte12, byte23;
				int aPos = 0;
				int size = data.length;
				for( int i=0; i<size-len; i+=3 )
				{
					byte1 = data[i] & 0xFF;
					byte2 = data[i + 1] & 0xFF;
					// byte3 is not masked here, but both of its uses below mask it, so a negative
					// input byte still yields the right 6-bit values.
					byte3 = data[i + 2];
					byte0 = ( byte1 >>> 2 ) & 0x3F;
					byte01 = ( (byte1 << 4 ) | (byte2 >>> 4 )) & 0x3F;
					byte12 = ( (byte2 << 2 ) | (byte3 & 0xFF) >>> 6 ) & 0x3F;
					byte23 = byte3 & 0x3F;
					bytes[aPos + 0] = encodingTable[ byte0 ];
					bytes[aPos + 1] = encodingTable[ byte01 ];
					bytes[aPos + 2] = encodingTable[ byte12 ];
					bytes[aPos + 3] = encodingTable[ byte23 ];
					aPos += 4;
				}
				switch(len)
				{
					// Two leftover bytes fill three characters plus one '='; the low 2 bits of the
					// third character are zero.
					case 2:
						byte1 = data[ data.length - 2 ] & 0xFF;
						byte2 = data[ data.length - 1 ] & 0xFF;
						byte0 = ( byte1 >>> 2 ) & 0x3F;
						byte01 = ( (byte1 << 4 ) | (byte2 >>> 4 )) & 0x3F;
						byte12 = ( byte2 << 2 ) & 0x3F;
						bytes[ bytes.length - 4 ] = encodingTable[ byte0 ];
						bytes[ bytes.length - 3 ] = encodingTable[ byte01 ];
						bytes[ bytes.length - 2 ] = encodingTable[ byte12 ];
						bytes[ bytes.length - 1 ] = (byte)'=';
						break;
					// One leftover byte gives two characters and '=='. For example, 'M' (77) gives
					// indexes 19 and 16, so the output is TQ==.
					case 1:
						byte1 = data[ data.length - 1 ] & 0xFF;
						byte0 = ( byte1 >>> 2 ) & 0x3F;
						byte01 = ( byte1 << 4 ) & 0x3F;
						bytes[ bytes.length - 4 ] = encodingTable[ byte0 ];
						bytes[ bytes.length - 3 ] = encodingTable[ byte01 ];
						bytes[ bytes.length - 2 ] = (byte)'=';
						bytes[ bytes.length - 1 ] = (byte)'=';
						break;
					case 0:
					default:
						break;
				}
				return bytes;
		}
		public static byte[] decode(byte[] data) {
			if(data.length < 0 || data.length == 0)	return null;
			byte[] bytes;
			byte b1,b2,b3,b4;
			int cPos = 0;
			// Two '=' mean the last group carries 1 byte, and one '=' means 2. So TQ== (length 4)
			// gets a buffer of ((4/4)-1)*3+1 = 1 byte.
			if(data[ data.length-2 ] == '=')
				bytes = new byte[ (((data.length / 4) - 1) * 3) + 1 ];
			else if(data[ data.length-1 ] == '=')
				bytes = new byte[ (((data.length / 4) - 1) * 3) + 2 ];
			else
				bytes = new byte[ (data.length / 4) * 3 ];
			// Stops before the last group, which the branches below decode according to its
			// padding. The byte casts truncate the shifted 6-bit table values to 8 bits.
			for( int i=0; i<( data.length - 4 ); i+=4 )
			{
				// Input shorter than 2 bytes, or holding a byte with the high bit set, makes the
				// indexing throw. Unlike the String variant, this method lets the exception
				// escape.
				b1 = decodeTable[ data[ i ] ];
				b2 = decodeTable[ data[ i + 1] ];
				b3 = decodeTable[ data[ i + 2] ];
				b4 = decodeTable[ data[ i + 3] ];

				bytes[ cPos ] = (byte)( (b1 << 2) | (b2 >> 4) ) ;
				bytes[ cPos + 1 ] = (byte)( (b2 << 4) | (b3 >> 2) ) ;
				bytes[ cPos + 2 ] = (byte)( b4 | (b3 << 6) ) ;
				cPos += 3;
			}
			if(data[ data.length-2 ] == '=')
			{
				// For TQ==, b1 is 19 and b2 is 16, so the byte is (19<<2)|(16>>4) = 77.
				b1 = decodeTable[ data[ data.length-4] ];
				b2 = decodeTable[ data[ data.length-3] ];
				bytes[ bytes.length - 1] = (byte)( (b1 << 2) | (b2 >> 4) );
			}
			else if( data[ data.length-1 ] == '=' ){
				b1 = decodeTable[ data[ data.length-4] ];
				b2 = decodeTable[ data[ data.length-3] ];
				b3 = decodeTable[ data[ data.length-2] ];
				bytes[ bytes.length - 2 ] = (byte)( (b1 << 2) | (b2 >> 4) );
				bytes[ bytes.length - 1 ] = (byte)( (b2 << 4) | (b3 >> 2) );
			}
			else{
				b1 = decodeTable[ data[ data.length-4] ];
				b2 = decodeTable[ data[ data.length-3] ];
				b3 = decodeTable[ data[ data.length-2] ];
				b4 = decodeTable[ data[ data.length-1] ];
				bytes[ bytes.length - 3 ] = (byte)( (b1 << 2) | (b2 >> 4) );
				bytes[ bytes.length - 2 ] = (byte)( (b2 << 4) | (b3 >> 2) );
				bytes[ bytes.length - 1 ] = (byte)( b4 | (b3 << 6) );
			}
			return bytes;
		}
		/**
		 * Same algorithm as the byte-array decode, but it reads chars from the string.
		 */
		public static byte[] decode( String sbyte )
		{
			if(sbyte.length() < 0 || sbyte.length() == 0)	return null;
			byte[] bytes;
			byte b1,b2,b3,b4;
			int cPos = 0;
			try{
				if(sbyte.charAt( sbyte.length()-2) == '=' )
				{
					bytes = new byte[ (((sbyte.length() / 4) - 1) * 3) + 1 ];
				}else if(sbyte.charAt( sbyte.length()-1) == '=' )
				{
					bytes = new byte[ (((sbyte.length() / 4) - 1) * 3) + 2 ];
				}else
					bytes = new byte[ (sbyte.length() / 4) * 3 ];
				for( int i=0; i<( sbyte.length() - 4 ); i+=4 )
				{
					b1 = decodeTable[ sbyte.charAt( i ) ];
					b2 = decodeTable[ sbyte.charAt( i + 1)];
					b3 = decodeTable[ sbyte.charAt( i + 2) ];
					b4 = decodeTable[ sbyte.charAt( i + 3) ];

					bytes[ cPos ] = (byte)( (b1 << 2) | (b2 >> 4) ) ;
					bytes[ cPos + 1 ] = (byte)( (b2 << 4) | (b3 >> 2) ) ;
					bytes[ cPos + 2 ] = (byte)( b4 | (b3 << 6) ) ;
					cPos += 3;
				}
				if(sbyte.charAt( sbyte.length() - 2) == '=')
				{
					b1 = decodeTable[ sbyte.charAt( sbyte.length() - 4) ];
					b2 = decodeTable[ sbyte.charAt( sbyte.length() -3) ];
					bytes[ bytes.length - 1 ] =  (byte)( (b1 << 2) | (b2 >> 4) );
				}
				else if(sbyte.charAt( sbyte.length() - 1) == '='){
					b1 = decodeTable[ sbyte.charAt( sbyte.length() - 4) ];
					b2 = decodeTable[ sbyte.charAt( sbyte.length() -3) ];
					b3 = decodeTable[ sbyte.charAt( sbyte.length() -2) ];
					bytes[ bytes.length - 2 ] =  (byte)( (b1 << 2) | (b2 >> 4) );
					bytes[ bytes.length - 1 ] =  (byte)( (b2 << 4) | (b3 >> 2) );
				}
				else	
				{
					b1 = decodeTable[ sbyte.charAt( sbyte.length() - 4) ];
					b2 = decodeTable[ sbyte.charAt( sbyte.length() -3) ];
					b3 = decodeTable[ sbyte.charAt( sbyte.length() -2) ];
					b4 = decodeTable[ sbyte.charAt( sbyte.length() -1) ];
					bytes[ bytes.length - 3] = (byte)( (b1 << 2) | (b2 >> 4) );
					bytes[ bytes.length - 2] = (byte)( (b2 << 4) | (b3 >> 2) );
					bytes[ bytes.length - 1] = (byte)( b4 | (b3 << 6) );
				}
			}catch(IndexOutOfBoundsException e){
				return null;
			}
			return bytes;
		}

}
