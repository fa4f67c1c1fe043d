/*
 * Cuts a byte stream into packets: bytes collect in a buffer, a subclass recognizes the header and
 * reports the packet's total length, and each complete packet is copied out and passed to the
 * listener. Data comes either from startResolve, which blocks on the InputStream, or from chunks
 * pushed into resolve(byte[]). The fields idx, buffer_offset, length and needLength carry a
 * partial packet from one read to the next. Packets completed while no listener is set are
 * dropped.
 */
package com.valrirex.protocol.common.handler;

import com.valrirex.protocol.common.CommandConstant;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.log.LogUtil;

import java.io.InputStream;

public abstract class PacketHandler {
    private volatile PacketListener listener;
    public static int initialBufferLength = 80 * 1024;
    // one package limit 256K
    public static int kLimitSize = 256 * 1024;
    // buffer
    private byte[] buffer = new byte[initialBufferLength];
    private int idx = 0;
    private int buffer_offset;
    private int needLength;
    private int length = 0;
    private InputStream inputStream;

    public PacketHandler(InputStream inputStream) {
        this.inputStream = inputStream;
        this.needLength = buffer.length;
        clear();
    }
    
    /**
     * 重置buffer, 以放置下一个包
     */
    public void clear() {
        // Discards everything buffered, not just a finished packet; it runs at start, after the
        // last buffered packet is delivered, and when a header or length is rejected.
        length = 0;
        idx = 0;
        this.buffer_offset = 0;
        this.needLength = buffer.length - this.buffer_offset;
    }
    
    /**
     * 分配新的缓存,以便来读取长度太长的包
     * 
     * @param buffer
     * @param our_buffer_off
     * @param our_data_length
     * @param new_buffer_length
     */
    private void resizeBuffer(byte[] buffer, int our_buffer_off,
                              int our_data_length, int new_buffer_length) {
        // Also called with the current size to compact: the unparsed bytes move to index 0, e.g.
        // 10 bytes at offset 81910 end up at 0..9 with idx 10.
        byte[] new_buffer = new byte[new_buffer_length];
        System.arraycopy(buffer, our_buffer_off, new_buffer, 0,
                         our_data_length);
        this.buffer = new_buffer;
        this.idx = our_data_length;
        this.buffer_offset = 0;

        if (length > 0) {
            this.needLength = length - (new_buffer_length - our_buffer_off);
        } else {
            this.needLength = new_buffer_length - our_data_length;
        }
    }
    
    public void destroy() {
        try {
            inputStream.close();
        } catch(Exception e) {
            
        }
        listener = null;
        buffer = null;
    }
    
    public void resolve(byte[] buffer) {
        // Appends the bytes after any partial packet kept from an earlier call, then parses.
        int pos = 0;
        while (pos < buffer.length) {
            // The buffer is full, so it is compacted before more input can be copied; e.g. idx
            // 81920 with buffer_offset 71920 keeps those 10000 bytes at the front.
            if (idx == this.buffer.length) {
                resizeBuffer(this.buffer, this.buffer_offset, idx - this.buffer_offset, this.buffer.length);
            }
            int n = Math.min(buffer.length - pos, this.buffer.length - idx);
            System.arraycopy(buffer, pos, this.buffer, idx, n);
            pos += n;
            idx += n;
            // Parsing may call clear(), which resets idx to 0, so the next chunk lands at the
            // buffer start.
            resolve(this.buffer, this.buffer_offset, idx - this.buffer_offset);
        }
    }
    
    /**
     * Returns only by throwing: once the stream reports its end, IllegalStateException follows,
     * and read errors propagate unchanged.
     */
    public void startResolve() throws Exception {
        clear();
        resolve(inputStream);
        throw new IllegalStateException("Socket already closed");
    }
    
    private void resolve(InputStream is) throws Exception {
        int r;
        int available;
        // Each read asks for at most needLength bytes, which the previous parse may have narrowed
        // to the bytes still missing for the current packet.
        while ((r = is.read(buffer, idx, needLength)) != -1) {
            available = idx + r;
            idx = available;
            this.needLength = buffer.length - idx;
            resolve(buffer, this.buffer_offset, available - this.buffer_offset);
        }
    }
    
    /**
     * 解析网络流, 该函数可以适应粘包和一次读取不完整的包
     * @param buffer
     * @param off
     * @param available
     */
    private void resolve(byte[] buffer, int off, int available) {
        this.buffer_offset = off;
        // A header is examined only once getMiniReadLength() bytes are present; with fewer, the
        // trailing else-if compacts only when the room from off to the end is below that minimum.
        if (length == 0 && available >= getMiniReadLength()) {
            // 检查包的包头
            if (!checkHeader(buffer, off)) {
                if (LogUtil.debug(1)) {
                    LogUtil.log("Header is illegal, ignore!\n", 1);
                }
                clear();
                return;
            }

            // 获得包的长度
            length = getLength(buffer, off);

            if (LogUtil.debug(0)) {
                LogUtil.log("Packet's length is : " + length + "\n",
                             0);
            }
            // 包长度非法
            if (length <= 0) {
                if (LogUtil.debug(1)) {
                    LogUtil.log("Packet's length is illegal: " + length
                                 + ", ignore!\n", 3);
                }
                // 重置buffer
                clear();
                return;
            }
            // 包过长
            if (length > kLimitSize) {
                if (LogUtil.debug(1)) {
                    LogUtil.log("Packet's length beyond the limit: "
                                 + this.buffer.length + ", ignore!\n",
                                 3);
                }
                // 重置buffer
                clear();
                return;
            }
            // 当前buffer装不下一个包
            if (buffer.length < length) {
                LogUtil.log("Packet's length beyond the buffer's length: "
                                     + this.buffer.length
                                     + ", allocate new buffer for it.\n",
                            3);
                // Grows to exactly the packet length, e.g. a declared 100000 bytes replaces the
                // 81920-byte buffer; length stays set, so the next call skips header parsing.
                resizeBuffer(buffer, off, available, length);
                return;
            }
            // buffer中剩余的空间装不下一个完整的包
            if (length > (buffer.length - off)) {
                // Example: off 80000 and length 5000 in an 81920-byte buffer leave only 1920 bytes
                // of room, so the data moves to index 0.
                resizeBuffer(buffer, off, available, buffer.length);
                return;
            }
            
        }
        // 已经获得包的长度, 但是可用的数据还不够一个包,只能先设置需要读取的长度 needLength
        if (length > 0) {
            // 当前可用的数据装满了一个完整的包, 开始解析包
            if (available >= length) {
                // 重置包长度
                int packetLength = length;
                // Cleared before delivery so that the recursive call on leftover bytes starts by
                // looking for a header.
                length = 0;

                if (LogUtil.debug(0))
                    LogUtil.log("Got packet, start parse...\n",
                                 0);

                // 根据长度获得包，newPacket是标准的数据包
                byte[] newPacket = Utils.subData(buffer, off, packetLength);
                // Reads the volatile field once, so a concurrent change cannot make it null
                // between the check and the call.
                PacketListener current = listener;
                if (current != null) {
                    current.onResolvedPacket(newPacket);
                }
                // 当前可用大小还有剩余
                if (available > packetLength) {
                    // Several packets in one read: with 30 bytes available and a 12-byte packet,
                    // parsing continues at off+12 with 18 bytes.
                    resolve(buffer, off + packetLength, available - packetLength);
                } else {
                    // 数据已处理完, 重置buffer
                    clear();
                }
            } else {
                // 设置需要读取的长度，还差 length - (idx - buffer_offset) 个字节
                needLength = length - (idx - this.buffer_offset);
                // Example: a 50-byte packet with 20 bytes buffered sets needLength to 30, so the
                // next stream read stops at this packet's end.
                return;
            }
        // 没有找到包头，并且buffer剩余空间不符合最小包头的要求	
        } else if ((buffer.length - off) < getMiniReadLength()) {
            // buffer已经满了
            resizeBuffer(buffer, off, available, buffer.length);
        }
    }

    // 检查包头是不是非法
    public abstract boolean checkHeader(byte[] br, int off);

    // 根据包头获得包的长度
    public abstract int getLength(byte[] br, int off);
    
    // 读取包头所占的字节长度
    public abstract int getMiniReadLength();

    public void setOnResolvedPacketListener(PacketListener listener) {
        this.listener = listener;
    }
}
