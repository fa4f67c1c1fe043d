package ijiami_1011.s.s;

/**
 * Stand-in of the ijiami hardening runtime's string hider, NOT the real one. The real d(..) turns
 * the hidden bytes back into the product's strings; nothing is decoded here: every string stays
 * hidden and comes back empty.
 */
public class s_2 {

    public static String d(byte[] hidden, String key) {
        return "";
    }
}
