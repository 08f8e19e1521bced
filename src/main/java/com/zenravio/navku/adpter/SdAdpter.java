/*
 * Binds a list of FileBean entries to list_item rows, showing each entry's name and an icon chosen
 * from whether it is a directory or, for a file, from its name's extension. getView inflates a row
 * once, keeps its child views in a CacheView stored as the row's tag, and reads them back when the
 * list recycles that row. The list is held by reference and can be swapped through setdata. Each
 * row's R1 container carries its FileBean as a tag and sends its clicks to this adapter.
 */
package com.zenravio.navku.adpter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmelix.bean.CacheView;
import com.zenravio.navku.bean.FileBean;
import com.zenravio.video.R;

import java.util.List;

public class SdAdpter extends BaseAdapter implements View.OnClickListener {
    /**
     * Held by reference, not copied; getCount and getView read it directly, so it must not be null
     * once the list asks for rows.
     */
    private List<FileBean> fliebeans;
    private Activity act;

    public SdAdpter(Activity act, List<FileBean> fliebeans) {
        this.act = act;
        this.fliebeans = fliebeans;
    }

    /**
     * Only replaces the reference; the list redraws once the caller calls notifyDataSetChanged.
     */
    public void setdata(List<FileBean> tmp) {
        this.fliebeans = tmp;
    }

    public List<FileBean> getdata() {
        return this.fliebeans;
    }

    @Override
    public int getCount() {
        return fliebeans.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the FileBean; the bean is reached through
        // getdata().get(i).
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CacheView vew = null;
        // A null view means there is no row to recycle, so the layout is inflated and its child
        // views are looked up once and kept in the tag; a recycled row skips findViewById and
        // reads them back from the tag.
        if (view == null) {
            vew = new CacheView();
            view = act.getLayoutInflater().inflate(R.layout.list_item, null);
            TextView name = (TextView) view.findViewById(R.id.temp);
            ImageView img = (ImageView) view.findViewById(R.id.imageflew);
            ImageView img_d = (ImageView) view.findViewById(R.id.image);
            vew.textview1 = name;
            vew.Image1 = img;
            vew.R1 = (RelativeLayout) view.findViewById(R.id.r1);
            vew.imageOne = img_d;
            view.setTag(vew);
        } else {
            vew = (CacheView) view.getTag();
        }
        // Guards against an empty list; otherwise i is below getCount, because the list only asks
        // for those positions.
        if (fliebeans.size() != 0) {
            FileBean item = fliebeans.get(i);
            // Directories get 18 text and the folder icon without their name being checked; files
            // set 14 so a recycled directory row does not keep the larger size.
            if (item.isdir) {
                vew.textview1.setTextSize(18f);
                vew.Image1.setImageResource(R.mipmap.img_filedir);

            } else {
                vew.textview1.setTextSize(14f);
                // The checks are case-sensitive suffix tests run in this order, so "clip.mp4" gets
                // the video icon while "CLIP.MP4" reaches the last branch; a null name would throw
                // here.
                if (item.name.endsWith(".3gp") || item.name.endsWith(".asf") || item.name.endsWith(".avi")
                        || item.name.endsWith(".m4u") || item.name.endsWith(".m4v") || item.name.endsWith(".mov")
                        || item.name.endsWith(".mp4") || item.name.endsWith(".mpe") || item.name.endsWith(".mpeg")
                        || item.name.endsWith(".mpg") || item.name.endsWith(".mpg4") || item.name.endsWith(".rmvb")
                ) {
                    vew.Image1.setImageResource(R.mipmap.img_file_video);
                } else if (item.name.endsWith(".png") || item.name.endsWith(".gif") || item.name.endsWith(".bmp")
                        || item.name.endsWith(".jpeg")
                        || item.name.endsWith(".jpg")) {
                    vew.Image1.setImageResource(R.mipmap.img_file_img);
                } else if (item.name.endsWith(".m3u") || item.name.endsWith(".m4a") || item.name.endsWith(".m4b")
                        || item.name.endsWith(".m4p") || item.name.endsWith(".mp2")
                        || item.name.endsWith(".mp3") || item.name.endsWith(".mpga")
                        || item.name.endsWith(".ogg")
                        || item.name.endsWith(".wav") || item.name.endsWith(".wmv")) {
                    vew.Image1.setImageResource(R.mipmap.img_file_music);
                } else if (item.name.endsWith(".txt") || item.name.endsWith(".html") || item.name.endsWith(".xml")) {
                    vew.Image1.setImageResource(R.mipmap.img_file_text);
                } else if (item.name.endsWith(".log")) {
                    vew.Image1.setImageResource(R.mipmap.img_file_log);

                } else if (item.name.endsWith(".zip") || item.name.endsWith(".rar")) {
                    vew.Image1.setImageResource(R.mipmap.img_file_zip);

                } else if (item.name.endsWith(".xlsx")) {
                    vew.Image1.setImageResource(R.mipmap.img_file_excl);

                } else if (item.name.endsWith(".doc") || item.name.endsWith(".docx")) {
                    vew.Image1.setImageResource(R.mipmap.img_file_word);

                } else if (item.name.endsWith(".pdf")) {
                    vew.Image1.setImageResource(R.mipmap.img_file_pdf);
                } else {
                    // Clearing the drawable keeps a recycled row from showing the icon of the
                    // entry it displayed before.
                    vew.Image1.setImageDrawable(null);
                }

            }
            vew.textview1.setText(item.name + "");
            // The container carries its FileBean so a click handler can tell from the view which
            // entry was tapped.
            vew.R1.setTag(item);
            vew.R1.setOnClickListener(this);
        }

        return view;
    }

    @Override
    public void onClick(View view) {

    }

}
