/*
 * Zeroes checksum bytes 7 to 10 of the caller's packet, MD5-hashes the whole packet and returns
 * sampled digest bytes, or four zeros if hashing fails.
 */
package com.valrirex.protocol.common.algorithm;

import com.valrirex.protocol.log.LogUtil;

import java.security.MessageDigest;

public class APPChecksumImpl implements ChecksumAlgorithm {

    @Override
    public byte[] checksum(byte[] pckData, byte[]... params) {
        // clean packet checksum location
        for (int i = 0; i < 4; i++)
            pckData[7 + i] = (byte) 0;

        byte[] csdata = { 0, 0, 0, 0 };

        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.reset();
            mdTemp.update(pckData);
            byte[] digest = mdTemp.digest();

            int pos = 0;
            // i % 7 == 0 picks digest indices 0, 7 and 14 into csdata[0..2]; csdata[3] stays 0.
            for (int i = 0; i < digest.length; i++) {
                if ((i % 7) == 0) {
                    csdata[pos] = digest[i];
                    pos++;
                }
            }
        } catch (Exception e) {
            LogUtil.log("Calculate checksum error!", 4, e);
        }

        return csdata;
    }

}
