package packet;

/**
 * One frame from a CateOne washer: its type (1 random key, 2 device info, 3 heartbeat) and its content,
 * the frame's hex text after the "aaaa" head (length, checksum and type, 8 digits, then the data).
 */
public class CommandPacket {
    private final int type;
    private final String content;

    public CommandPacket(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public Object getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "CommandPacket{type=" + type + ", content=" + content + "}";
    }
}
