/*
 * Adapts a list of feed apps to a grid. Each cell is inflated once and then recycled; its name is
 * set at once, its icon is fetched by a background IconTask, and a click sends a view intent for
 * the app's link. The list is held by reference, so a caller that changes it must call
 * notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import superfast.voicetraslator.voicetvtap.R;

/**
 * Grid of apps: each cell shows the app's name and its icon from appIcon; a tap opens appLink.
 */
public class AppListAdapter extends BaseAdapter {

    private Context context;
    private List<AppItem> items;

    public AppListAdapter(Context context, List<AppItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id is not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
        }
        final AppItem item = items.get(position);
        ((TextView) convertView.findViewById(R.id.app_name)).setText(item.getAppName());
        // Every bind, new or recycled, starts its own download, and nothing caches icons between
        // binds.
        new IconTask((ImageView) convertView.findViewById(R.id.app_icon)).execute(item.getAppIcon());
        // The listener is reattached on each bind so that it captures the item now shown, not the
        // one the recycled view held before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is given a non-activity context, so the link opens in a new task.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppLink()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Loads an icon off the main thread; a failed load keeps the placeholder.
     */
    static class IconTask extends AsyncTask<String, Void, Bitmap> {
        private ImageView imageView;

        IconTask(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // An empty appIcon, as the test feed sends, makes new URL throw MalformedURLException;
            // that lands in the catch and returns null.
            try (InputStream in = new URL(urls[0]).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null result, from a failed fetch or from decodeStream on data it cannot decode,
            // leaves the image view unchanged.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
