package selection;

import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import filter.ItemFilter;

/**
 * What the media picker accepts: the MIME types and the extra filters an item must pass.
 */
public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    public List<ItemFilter> filters = new ArrayList<>();

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }
}
