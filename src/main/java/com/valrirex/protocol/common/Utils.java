/*
 * Static helpers for turning numbers, strings, IP addresses and enums into byte arrays and back,
 * mostly with the least significant byte first, plus hex text conversion, GZIP packing and array
 * slicing. The array helpers and the stream helpers come in pairs: bytes made by a write method
 * are read back by the matching read or get method at the same offset. Strings and enums on a
 * stream carry a one-byte length prefix, so readers must follow the order writers used. The class
 * keeps no state.
 */
package com.valrirex.protocol.common;

import com.valrirex.protocol.log.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Utils {
	
	/** 追加数据<br>
	 * 
	 * @param org
	 * @param appendData
	 * @return 新的byte数组
	 */
	public static byte[] appendData(byte[] org, byte[] appendData){
		// When one side is null the other array is returned as is, not copied, and two nulls give
		// null.
		if(org == null){
			return appendData;
		}
		if(appendData == null){
			return org;
		}
		byte[] dest = new byte[org.length + appendData.length];
		
		for(int i = 0; i < org.length; i++){
			dest[i] = org[i];
		}
		
		for(int i = 0; i < appendData.length; i++){
			dest[org.length + i] = appendData[i];
		}
		
		return dest;
	}
	
	public static String byte2Hex(byte data){
		// Masking with 0xFF drops the sign, so byte -1 becomes "ff" rather than "ffffffff", and a
		// pad zero keeps every result two characters long.
		String str = Integer.toHexString(data & 0xFF);

		if (str.length() == 1){
			return ("0" + str);
		}
		else{
			return str;
		}
	}
	
	public static String dumpObjectValue(Object obj) {
		if(obj == null){
			return null;
		}

		String result = null;

		// Produces the class simple name wrapping the object's own toString, for example
		// "Integer:{ 5 }".
		result = obj.getClass().getSimpleName() + ":{ " + obj + " }";

		return result;
	}
	
	/**
	 * 将byte[]进行GZip压缩<br>
	 */
	public static byte[] gZip(byte[] data) {
		byte[] b = null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			GZIPOutputStream gzip = new GZIPOutputStream(bos);
			gzip.write(data);
			// finish writes the GZIP trailer into the buffer before it is copied; on any exception
			// the stack trace is printed and null is returned.
			gzip.finish();
			gzip.close();
			b = bos.toByteArray();
			bos.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return b;
	}
	
	public static byte[] getBytes(byte b, String serverDN){
		ByteArrayOutputStream bas = new ByteArrayOutputStream();
	    bas.write(b);
	    try {
	    	// The marker byte goes first, then the string's bytes in the platform default charset;
	    	// a null string leaves only the marker.
	    	if (null != serverDN) { bas.write(serverDN.getBytes()); }
	    	return bas.toByteArray();
	    } catch (IOException e) {
	    	e.printStackTrace();
	        // ignore
	    	return bas.toByteArray();
	    }finally{
	    	try{
	    		bas.close();
		    }catch(Exception e1){
		        e1.printStackTrace();
		    }
	    }
	}
	
	public static char getChar(byte[] source, int offset) {
		int high = 0;
		int low = 0;
		
		// Bytes are widened to 0..255 before combining, with offset as the low byte, so {0x41,
		// 0x00} at offset 0 gives 'A'.
		if(source[offset + 1] >= 0){
			high = source[offset + 1];
		}else{
			high = source[offset + 1] + 256;
		}
		if(source[offset + 0] >= 0){
			low = source[offset + 0];
		}else{
			low = source[offset + 0] + 256;
		}
		
		high = high * 256 + low;
		
		return (char)high;
	}
	
	/**
	 * 将每个十六进制字符转换为一个byte
	 */
	public static byte[] getDevIdBytes(String str) {
		byte[] bytes = null;
		if(str==null){
			return null;
		}
		int length = str.length();
		try{
			bytes = new byte[length];
			for(int i = 0;i < length;i++){
				// Each character becomes one nibble value 0..15, so "A3" gives {10, 3}; a non-hex
				// character yields -1 from Character.digit.
				bytes[i] = (byte) Character.digit(str.charAt(i), 16);
			}
		}catch(Exception e){
			LogUtil.log("[Utils] getDevIdBytes error for input string:" + str, 4, e);
			return null;
		}
		return bytes;
	}
	
	public static String getDevIdString(byte[] bytes){
		StringBuilder hexString = new StringBuilder("");
		if (bytes == null || bytes.length <= 0) {
			return "";
		}
		for (int i = 0; i < bytes.length; i++) {
			// Only the low four bits of each byte are used, so this reverses getDevIdBytes for hex
			// input, giving {10, 3} back as "A3".
			hexString.append(Integer.toHexString(0xF & bytes[i]));
		}
		return hexString.toString().toUpperCase();
	}
	
	public static double getDouble(byte[] b, int i) {
		long l = 0;
		// The eight bytes from b[0] onward are put together low byte first; each mask clears the
		// sign-extension bits that a negative byte leaves above its slot.
		l = b[0];
		l &= 0xff;
		l |= ((long) b[1] << 8);
		l &= 0xffff;
		l |= ((long) b[2] << 16);
		l &= 0xffffff;
		l |= ((long) b[3] << 24);
		l &= 0xffffffffL;
		l |= ((long) b[4] << 32);
		l &= 0xffffffffffL;
		l |= ((long) b[5] << 40);
		l &= 0xffffffffffffL;
		l |= ((long) b[6] << 48);
		l &= 0xffffffffffffffL;
		l |= ((long) b[7] << 56);
		return Double.longBitsToDouble(l);
	}
	
	public static float getFloat(byte[] b,int index)//将4个byte数据（一组）转换成float
	{
		int l;
		// Same little-endian assembly as getDouble but over four bytes starting at index, and the
		// result is read as IEEE float bits.
		l = b[0 + index];
		l &= 0xff;
		l |= ((long) b[1 + index] << 8);
		l &= 0xffff;
		l |= ((long) b[2 + index] << 16);
		l &= 0xffffff;
		l |= ((long) b[3 + index] << 24);
		return Float.intBitsToFloat(l);
	}
	
	/**
	 * 十六进制字符串转换为byte[]
	 */
	public static byte[] hex2Bytes(String str){
		byte[] bytes = null;
		if(str==null){
			return null;
		}
		int length = str.length();
		try{
			bytes = new byte[length / 2];
			for(int i = 0;i < length;i += 2){
				// Two characters make one byte, high nibble first, so "1F" gives 31; an odd length
				// makes charAt throw, which is logged and turns into null.
				bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
			}
		}catch(Exception e){
			LogUtil.log("[Utils] hex2Bytes error for input string:" + str, 4, e);
			return null;
		}
		return bytes;
	}
	
	public static double readDouble(InputStream in) throws IOException {
		byte[] buff = new byte[8];
		// A single read call fills the buffer, and the bytes are decoded as the little-endian form
		// that writeDouble produces.
		in.read(buff);
		return Utils.getDouble(buff, 0);
	}
	
	public static <T extends Enum<T>> T readEnum(InputStream in, Class<T> enumType) throws IOException{
		// The name read must match a constant exactly, as written by writeEnum.
		return Enum.valueOf(enumType, Utils.readString(in));
	}

	public static String readIP(byte[] data) {
		String ip = null;
		if(null == data || data.length < 4){
			return ip;
		}
		
		StringBuilder builder = new StringBuilder();
		for(int i = 0; i < 4; i++){
			// Each byte is printed as unsigned, so -64 comes out as 192, and the trailing dot is
			// removed after the loop.
			builder.append(data[i] & 0xFF);
			builder.append(".");
		}
		builder.deleteCharAt(builder.length() - 1);
		ip = builder.toString();
		
		return ip;
	}

	public static final int readInt(byte[] payload) {
		int value = 0;
		
		if(payload == null){
			return value;
		}
		
		// At most four bytes are used, low byte first, so {0x01, 0x02} gives 513 and shorter
		// arrays just leave high bytes zero.
		final int length = payload.length > 4 ? 4 : payload.length;
		int i = 0;
		for (; i < length; i++) {
			value |= byte2Int(payload[i]) << (i * 8);
		}
		
		return value;
	}

	public static int readInt(InputStream in) throws IOException {
		int value = 0;
		// Returns a single byte 0..255, or -1 at end of stream, matching the one byte that
		// writeInt(OutputStream, int) writes.
		value = in.read();
		return value;
	}

	public static final short readShort(byte[] payload) {
		if(payload == null || payload.length < 2){
			return 0;
		}
		int i1 = byte2Int(payload[0]);
		int i2 = byte2Int(payload[1]);
		
		// Reverses writeShort: payload[0] is the low byte, so {0x34, 0x12} gives 0x1234.
		return (short)(i1 | (i2 << 8));
	}

	public static String readString(InputStream in) throws IOException{
		String str = null;
		
		int length = in.read();
		
		// A length of zero, as writeString writes for null, or -1 at end of stream, both give
		// null.
		if(length > 0){
			byte[] buff = new byte[length];
			in.read(buff);
			str = new String(buff);
		}
		
		return str;
	}
	
	public static byte[] subData(byte[] data, int start, int length){
		if(data == null){
			return data;
		}
		
		// A negative start is clamped to 0 and a negative length gives null; otherwise arraycopy
		// does the bounds checks.
		if(start < 0){
			start = 0;
		}
		
		if(length < 0){
			return null;
		}
		byte[] result = new byte[length];
		
		System.arraycopy(data, start, result, 0, length);
		
		return result;
	}
	
	/**
	 * 将byte[]进行GZip解压缩<br>
	 */
	public static byte[] unGZip(byte[] data) {
		byte[] b = null;
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(data);
			GZIPInputStream gzip = new GZIPInputStream(bis);
			byte[] buf = new byte[1024];
			int num = -1;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The stream is drained in 1024-byte chunks until read reports -1; any failure is
			// printed and null is returned.
			while ((num = gzip.read(buf, 0, buf.length)) != -1) {
				baos.write(buf, 0, num);
			}
			b = baos.toByteArray();
			baos.flush();
			baos.close();
			gzip.close();
			bis.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
		return b;
	}
	
	public static void writeDouble(OutputStream out, double value)
			throws IOException {
		out.write(Utils.writeDouble(value));
	}

	public static byte[] writeFloat(float data) {// 将float转换为浮点数据（4个byte）
		byte[] ret = new byte[4];
		byte[] buff = null;
		int i = Float.floatToIntBits(data);
		Integer integer;
		for (int j = 0; j < ret.length; j++) {
			// byteValue keeps only the low eight bits, and shifting by 8 each round emits the
			// float's bits low byte first.
			integer = new Integer(i);
			ret[j] = integer.byteValue();
			i = i >> 8;
		}
		buff = ret;
		return buff;
	}
	
	/** 将IP地址转换成byte[]<br>
	 * 
	 * @param ip
	 * @return ip.length == 4, otherwise null.
	 */
	public static byte[] writeIP(String ip){
		byte[] data = null;
		if(ip != null){
			// At least four dotted parts are required and any beyond the fourth are ignored;
			// numbers over 127 wrap in the cast, so 192 is stored as -64 and readIP shows it as
			// 192 again.
			String[] items = ip.split("\\.");
			if(items.length >= 4){
				data = new byte[4];
				try{
					for(int i = 0; i < 4; i++){
						data[i] = (byte)Integer.parseInt(items[i]);
					}
				}catch (Exception e){
					return null;
				}
			}
		}
		return data;
	}

	public static final byte[] writeInt(int value) {
		return writeInt(value, 4);
	}
	
	public static void writeString(OutputStream out, String value) throws IOException {
		if (value == null) {
			out.write(0);
		} else {
			byte[] bytes = value.getBytes();
			// The length goes out as one byte ahead of the string's bytes in the default charset,
			// which is the layout readString expects.
			out.write(bytes.length);
			out.write(bytes);
		}
	}
	
	public static byte[] writeDouble(double d) {
		byte[] ret = new byte[8];
		byte[] buff = null;
		long i = Double.doubleToLongBits(d);
		Long long1;
		for (int j = 0; j < ret.length; j++) {
			// Mirrors writeFloat with the 64-bit pattern, so the output is what getDouble reads
			// back.
			long1 = new Long(i);
			ret[j] = long1.byteValue();
			i = i >> 8;
		}
		buff = ret;
		return buff;
	}
	
	public static final byte[] writeInt(int value, int length) {
		// Lengths outside 1..4 fall back to 4; the value is cut to its low bytes, so 513 with
		// length 2 gives {0x01, 0x02}.
		if(length > 4 || length <= 0){
			length = 4;
		}
		byte[] out = new byte[length];
		for(int i =0; i< length; i++){
			out[i] = (byte) (value >>> i*8);
		}
		return out;
	}
	
	public static String byte2Hex(byte[] data){
		StringBuilder builder = new StringBuilder("");
		// Same padding as the single-byte form but upper case, and null or empty input gives an
		// empty string.
		if(data != null && data.length > 0){
			for(int i = 0; i < data.length; i++){
				String str = Integer.toHexString(data[i] & 0xFF);
				if (str.length() == 1){
					builder.append(0);
				}
				builder.append(str);
			}
			return builder.toString().toUpperCase();
		}
		return "";
	}
	
	public static void writeInt(OutputStream out, int value) throws IOException {
		// OutputStream.write(int) emits only the low eight bits of value.
		out.write(value);
	}
	
	public static final int byte2Int(byte value){
		return value & 0xFF;
	}
	
	/** 比较两个byte数组中从各自偏移开始的length个byte是否相同
	 * @param data1  第一个byte数组
	 * @param offset1  第一个数组的起始位置
	 * @param data2  第二个byte数组
	 * @param offset2  第二个数组的起始位置
	 * @param length  比较的长度
	 * @return 是否相同
	 */
	public static boolean bytesEquals(byte[]data1,int offset1,byte[] data2, int offset2,int length)
	{
		// A length of zero or less returns true with no bytes compared.
		for(int i=0;i<length;i++){
			if(data1[offset1+i]!=data2[offset2+i]){
				return false;
			}
		}
		return true;		
	}
	
	public static boolean checkBytesLength(byte[] data, int count) {
		if (data == null) {
			return false;
		}
		
		if (data.length != count) {
			return false;
		}
		return true;
	}
	
	public static void fillData(byte[] source, int sourceStartPos, byte[] destination, int destinationStartPos, int length) {
		System.arraycopy(source, sourceStartPos, destination, destinationStartPos, length);
	}
	
	public static int getBytesLength(byte[] data){
		return data == null ? 0 : data.length;
	}
	
	public static long getLong(byte[] b, int index){
		long l;
        // Same little-endian assembly as getDouble, starting at index and returning the raw long;
        // writeLong produces this layout.
        l = b[index + 0];
        l &= 0xff;
        l |= ((long) b[index + 1] << 8);
        l &= 0xffff;
        l |= ((long) b[index + 2] << 16);
        l &= 0xffffff;
        l |= ((long) b[index + 3] << 24);
        l &= 0xffffffffL;
        l |= ((long) b[index + 4] << 32);
        l &= 0xffffffffffL;
        l |= ((long) b[index + 5] << 40);
        l &= 0xffffffffffffL;
        l |= ((long) b[index + 6] << 48);
        l &= 0xffffffffffffffL;
        l |= ((long) b[index + 7] << 56);
        return l;
	}
	
	public static final byte int2Byte(int value){
		return (byte) value;
	}
	
	public static boolean readBoolean(InputStream in) throws IOException {
		boolean value = false;

		int flag = in.read();

		// Any nonzero value counts as true, which includes -1 at end of stream.
		value = flag == 0 ? false : true;

		return value;
	}
	
	public static byte readByte(InputStream in) throws IOException {
		byte[] buff = new byte[1];

		// If nothing is read the array keeps its initial zero, which is returned.
		in.read(buff);

		return buff[0];
	}
	
	public static final int readByte(byte data){
		return data & 0xFF;
	}
	
	public static void writeBoolean(OutputStream out, boolean flag) throws IOException {
		int value = flag ? 1 : 0;

		out.write(value);
	}
	
	public static void writeByte(OutputStream out, byte value) throws IOException {
		byte[] buff = new byte[1];

		buff[0] = value;

		out.write(buff);
	}
	
	public static byte[] writeChar(char c) {// 将字符转换成2个byte的数据
		int i = c;
		byte[] ret = new byte[2];
		Integer integer2;
		for (int j = 0; j < 2; j++) {
			// Low byte first, so 'A' gives {0x41, 0x00}, which getChar reads back at offset 0.
			integer2 = new Integer(i & 0xff);
			ret[j] = integer2.byteValue();
			i = i >> 8;
		}
		return ret;
	}
	
	public static void writeEnum(OutputStream out, Enum<?> e) throws IOException{
		// Only the constant's name is written, so readEnum depends on the name and not the
		// ordinal.
		writeString(out, e.name());
	}
	
	public static byte[] writeLong(long l) {
		int len = 8;
		byte[] ret = new byte[len];
		long i = l;
		// Each shift puts one byte in place, index 0 holding the lowest eight bits.
		ret[7] = (byte) (i >> 56);
		ret[6] = (byte) (i >> 48);
		ret[5] = (byte) (i >> 40);
		ret[4] = (byte) (i >> 32);
		ret[3] = (byte) (i >> 24);
		ret[2] = (byte) (i >> 16);
		ret[1] = (byte) (i >> 8);
		ret[0] = (byte) (i >> 0);
		return ret;
	}
	
	public static final byte[] writeShort(short value){
		byte[] data = new byte[2];
		// Low byte first; the unsigned shift still leaves the high byte in the low eight bits that
		// the cast keeps.
		data[0] = (byte) value;
		data[1] = (byte) (value>>>8);
		return data;
	}
}
