/*
 * Writes a two-byte checksum, built from the packet and the four-byte seed params[0], into packet
 * bytes 3 and 4 and returns a copy of it.
 */
package com.valrirex.protocol.common.algorithm;

public class DeviceChecksumImpl implements ChecksumAlgorithm {

    @Override
    public byte[] checksum(byte[] pckData, byte[]... params) {
        byte[] checksum = new byte[2];
        // clean packet checksum location
        pckData[3] = 0;
        pckData[4] = 0;

        byte[] sum = { 0, 0, 0, 0 };
        for (int i = 0; i < 4; i++) {
            // sum[i] adds bytes i, i+4, i+8 and so on, wrapping within a byte.
            for (int p = i; p < pckData.length; p += 4) {
                sum[i] += pckData[p];
            }
        }
        byte[] initSeq = params[0];
        pckData[3] = (byte) (sum[0] + sum[2] + initSeq[0] + initSeq[2]);
        pckData[4] = (byte) (sum[1] + sum[3] + initSeq[1] + initSeq[3] + pckData[3]);
        checksum[0] = pckData[3];
        checksum[1] = pckData[4];

        return checksum;
    }

}
