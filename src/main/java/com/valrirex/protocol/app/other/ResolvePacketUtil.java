/*
 * Reads an input stream into a buffer and cuts it into packets, handing each complete one to the
 * listener. Nothing is parsed until 7 bytes are present. A bad header, or a length below 7 or
 * above 256K, discards everything buffered; a length larger than the buffer grows it; and bytes
 * read past a packet's end are fed back through the same loop. Set the listener, then call
 * resolve(), which blocks until the stream ends.
 */
package com.valrirex.protocol.app.other;

import com.valrirex.protocol.common.CommandConstant;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Splits a byte stream into packets. Bytes 0-1 must match the app header; bytes 3-6 hold the
 * total packet length, these 7 bytes included.
 */
public class ResolvePacketUtil {

	public interface PacketListener {
		void onResolvedPacket(byte[] pkt);
	}

	// 初始大小: 80K
	private static final int initialBufferLength = 80 * 1024;

	// 最大包长,超过此长度的包将被忽略
	private static final int kLimitSize = 256 * 1024;

	/**
	 * Copied to a local before use, so clearing it from another thread between the null check and
	 * the call cannot make the call fail.
	 */
	private volatile PacketListener listener;

	private InputStream is;

	private byte[] buffer;

	/**
	 * Length of the current packet; 0 means its header has not been read yet.
	 */
	private int length = 0;
	/**
	 * Number of bytes currently held in buffer.
	 */
	private int idx = 0;
	/**
	 * Most bytes the next read may store: the free space while waiting for the header, and the
	 * rest of the packet afterwards.
	 */
	private int needLength;

	public ResolvePacketUtil(InputStream input) {
		buffer = new byte[initialBufferLength];
		this.needLength = this.buffer.length;
		this.is = input;

		clear();

	}

	private boolean checkHeader(byte[] buffer) {
		if (buffer[0] == CommandConstant.APP_PROTOCOL_HEADER[0]
				&& buffer[1] == CommandConstant.APP_PROTOCOL_HEADER[1]) {
			return true;
		} else {
			if (LogUtil.debug(1)) {
				LogUtil.log("Packet header is illegal for :"
						+ Utils.byte2Hex(new byte[] { buffer[0], buffer[1] }),
						1);
			}
		}
		return false;
	}

	public void clear() {
		length = 0;
		idx = 0;
		needLength = buffer.length;
	}

	/**
	 * 释放资源
	 */
	public void destroy() {
		try {
			is.close();
		} catch (Exception e) {

		}
		listener = null;
	}

	public void resolve() throws Exception {
		resolve(is);
	}

	private void resolve(InputStream is) throws Exception {
		int l = 0;
		while ((l = is.read(buffer, idx, needLength)) != -1) {

			idx += l;

			if (length == 0) {
				needLength = buffer.length - idx;
				if (idx >= 7) {
					if (!checkHeader(buffer)) {
						if (LogUtil.debug(1)) {
							LogUtil.log(getClass().getSimpleName()
									+ "Header is illegal, ignore!",
									1);
						}

						// A bad header drops all buffered bytes, not just one, so parsing restarts
						// with the next bytes from the stream.
						clear();
						continue;
					} else {
						byte[] buf = new byte[4];
						buf[0] = buffer[3];
						buf[1] = buffer[4];
						buf[2] = buffer[5];
						buf[3] = buffer[6];

						length = Utils.readInt(buf);
						if (LogUtil.debug(0)) {
							LogUtil.log(getClass().getSimpleName()
									+ "Packet's length is : " + length,
									0);
						}

						if (length > kLimitSize) {
							if (LogUtil.debug(1)) {
								LogUtil.log(getClass().getName()
										+ "Packet's length beyond the limit: "
										+ buffer.length + ", ignore!",
										3);
							}
							clear();
							continue;
						}

						if (length < 7) {
							if (LogUtil.debug(1)) {
								LogUtil.log(getClass().getName()
										+ "Packet's length shorter than its header: "
										+ length + ", ignore!",
										3);
							}
							clear();
							continue;
						}

						if (length > buffer.length) {
							LogUtil.log(getClass().getName()
									+ "Packet's length beyond the buffer's length: "
									+ buffer.length
									+ ", allocate new buffer for it.",
									3);
							byte[] temp = new byte[length];
							System.arraycopy(buffer, 0, temp, 0, idx);
							buffer = temp;
							// Skips the completion check; on the next pass needLength becomes the
							// rest of the packet.
							continue;
						}
					}
				}
			}

			if (length > 0 && idx >= length) {
				// 包解析完成，通知
				if (LogUtil.debug(0)) {
					LogUtil.log(getClass().getName() + "Got packet, start parse...",
							0);
				}

				// Copied so the listener may keep it while buffer is reused.
				byte[] pkt = Utils.subData(buffer, 0, length);

				PacketListener current = listener;
				if (current != null) {
					current.onResolvedPacket(pkt);
				}

				// 判断缓冲区是否溢出
				if (idx > length) {

					// 剩余部分
					byte[] remainBuf = Utils.subData(buffer, length, idx
							- length);
					clear();
					// The surplus is parsed from a fresh state; when it runs out, any partial
					// packet it leaves stays in the fields and the outer loop keeps filling it
					// from the real stream. Example: 30 bytes read for a 20-byte packet leave 10;
					// if those start a 25-byte packet, the outer read continues with needLength
					// 15.
					resolve(remainBuf);
				} else {
					clear();
				}
				continue;
			} else if (length > 0) {
				needLength = length - idx;
			}

		}
	}

	private void resolve(byte[] buffer) throws Exception {
		InputStream is = new ByteArrayInputStream(buffer);
		resolve(is);
	}

	/**
	 * @param l
	 *            the listener to set
	 */
	public void setOnResolvedPacketListener(PacketListener l) {
		listener = l;
	}
}
