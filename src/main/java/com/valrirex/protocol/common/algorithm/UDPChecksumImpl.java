/*
 * Returns four zero bytes for any packet, reading neither packet nor params.
 */
package com.valrirex.protocol.common.algorithm;

public class UDPChecksumImpl implements ChecksumAlgorithm {

    @Override
    public byte[] checksum(byte[] pckData, byte[]... params) {
        return new byte[] { 0, 0, 0, 0 };
    }

}
