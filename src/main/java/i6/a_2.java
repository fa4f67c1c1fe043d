package i6;

/**
 * The picker's capture setting: whether the camera entry is shown and the FileProvider authority
 * the captured file is shared through.
 */
public class a_2 {
    public final boolean isPublic;
    public final String authority;

    public a_2(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
