package com.valrirex.protocol.common.algorithm;

/**
 * Computes the checksum of a whole packet; params carry extra input such as the device key.
 */
public interface ChecksumAlgorithm {

    byte[] checksum(byte[] pckData, byte[]... params);
}
