/*
 * Binds Audio items to list rows showing title, duration, size and an image loaded from the audio
 * file, and gives each row a context menu. Rows are reused through convertView, with a CacheView
 * holder kept in the view's tag. Each row's container carries its Audio, so click and menu
 * handlers can get the item back from the view.
 */
package com.zenravio.navku.adpter;

import android.app.Activity;
import android.net.Uri;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmelix.baseadapter.JAdapter;
import com.solmelix.bean.CacheView;
import com.zenravio.navku.bean.Audio;
import com.zenravio.video.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * @Des:音频列表
 */
public class AudioAdpter extends JAdapter implements View.OnCreateContextMenuListener{

    /**
     * Supplies the layout inflater and the Glide context for every row.
     */
    private Activity activity;
    public AudioAdpter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Holder of the row being bound; reassigned on each getView call, so it only refers to the
     * current row within one call.
     */
    private CacheView cacheview;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its child views cached in a new holder only when there is no
        // recycled view; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(
                    R.layout.audio_item, null);
            cacheview = new CacheView();
            cacheview.TOne = (TextView) convertView.findViewById(R.id.title);
            cacheview.TTwo = (TextView) convertView.findViewById(R.id.time);
            cacheview.TThree = (TextView) convertView.findViewById(R.id.size);
            cacheview.Image1 = (ImageView) convertView
                    .findViewById(R.id.image1);
            cacheview.R1 = (RelativeLayout) convertView
                    .findViewById(R.id.relat2);
            convertView.setTag(cacheview);
        } else {
            cacheview = (CacheView) convertView.getTag();
        }
        Audio audio = (Audio) data.get(position);
        // Tagging the container with its Audio lets the click listener and the context-menu
        // handlers read back which item the row shows.
        cacheview.R1.setTag(audio);
        cacheview.TOne.setText(audio.title);

        SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
        // UTC makes the Date read as elapsed time with no local offset. For example, 125000 ms
        // prints as 02:05. Hours are not formatted, so 3725000 ms also prints 02:05.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = timeFormat.format(new Date(audio.duration));
        cacheview.TTwo.setText(time + "");
        // Integer division picks the unit: under one GiB the size is shown in whole MB, so 5242880
        // bytes gives 5 MB. Otherwise it is shown in whole GB, so 1.5 GiB shows 1 GB.
        if((audio.size/1024/1024/1024)==0)
            cacheview.TThree.setText(audio.size/1024/1024 + " MB");
        else
            cacheview.TThree.setText(audio.size/1024/1024/1024 + " GB");
        Glide.with(activity).load(Uri.fromFile(new File(audio.path))).into(cacheview.Image1);
        cacheview.R1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Audio audio=(Audio) v.getTag();
            }
        });
        // Registers this adapter so a long press on the row builds the menu below.
        cacheview.R1.setOnCreateContextMenuListener(this);
        return convertView;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle("操作");
        // setActionView attaches the pressed row to each item, so the selection handler can reach
        // the row and its Audio tag.
        menu.add(Menu.NONE, R.id.action_delete, 0, R.string.delete).setActionView(v);
        menu.add(Menu.NONE, R.id.action_wechat, 0, "分享到微信").setActionView(v);
        menu.add(Menu.NONE, R.id.action_wechatmoment, 0, "分享到朋友圈").setActionView(v);
    }
}
