/*
 * Shows an array of image strings as grid cells. Each cell is a recycled or newly inflated
 * item_gv_pic view. Glide loads into it the string at that position, and tapping the image opens
 * SeeBigImageDialog with that same string. The array reference is kept as passed, so its length is
 * the cell count.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sys.washmashine.R;
import com.sys.washmashine.ui.dialog.SeeBigImageDialog;

/** The grid of a repair's photos (layout item_gv_pic per cell); a tap shows the photo large. */
public class PhotoGridAdapter extends BaseAdapter {
    private final Activity activity;
    private final String[] photos;

    public PhotoGridAdapter(Activity activity, String[] photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.length;
    }

    @Override
    public String getItem(int position) {
        return photos[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses the cell the list hands back when there is one. Inflating with attachToRoot false
        // leaves attaching to the list while still using parent's layout params.
        View cell = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.item_gv_pic, parent, false);
        ImageView image = cell.findViewById(R.id.iv_gv_pic);
        Glide.with(activity).load(photos[position]).into(image);
        // The listener is set again on every bind, so a recycled cell opens the photo of its
        // current position, not the one it first showed.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SeeBigImageDialog(activity, photos[position]).show();
            }
        });
        return cell;
    }
}
