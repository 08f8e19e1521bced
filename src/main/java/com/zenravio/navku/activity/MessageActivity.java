/*
 * Shows a message-centre list whose rows are ContentValues, with a back button and a long-press
 * Delete item. Messageadpter picks a text-only or image row layout per entry, tags each row's
 * front layout with its ContentValues and registers it for the context menu. onCreateContextMenu
 * attaches the pressed view to the menu item, so onContextItemSelected can read that tag back and
 * remove the entry from the adapter's data. onCreate also asks NotifiManagerClass to close the
 * notification.
 */
package com.zenravio.navku.activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solmelix.baseactivity.BaseCustomBackActivity;
import com.solmelix.baseadapter.JAdapter;
import com.solmelix.bean.CacheView;
import com.zenravio.navku.push.NotifiManagerClass;
import com.zenravio.video.R;

public class MessageActivity extends BaseCustomBackActivity implements View.OnClickListener {

    private Messageadpter adpter;
    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_ui);
        TextView t = (TextView) findViewById(R.id.title);
        t.setText("消息中心");
        // The back view is made visible and closes the screen through onClick.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.back).setVisibility(View.VISIBLE);
        findthisview();
        initdata();
        new NotifiManagerClass(this).CloseNotification();
    }

    private void findthisview() {
        listview = (ListView) findViewById(R.id.id_swipelistview);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            MessageActivity.this.finish();
        }

    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        // Item id 4 is the delete action; setActionView keeps the long-pressed view so
        // onContextItemSelected can reach its tagged ContentValues.
        menu.add(0, 4, 0, "删除").setActionView(v);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // 这里利用ActionView来获取Adapter中
        View v = item.getActionView();
        // The tag is the row's ContentValues, set in Messageadpter.getView.
        ContentValues values = (ContentValues) v.getTag();
        switch (item.getItemId()) {
            case 4: // Delete
                // remove matches the stored ContentValues by equals; after notifyDataSetChanged
                // the list redraws without that row.
                adpter.getdata().remove(values);
                adpter.notifyDataSetChanged();
                break;
            default:
                // Other item ids fall back to the default handling.
                return super.onContextItemSelected(item);

        }

        return true;
    }

    private void showToast() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("暂无消息")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog ad = builder.create();
        ad.setCanceledOnTouchOutside(false);
        ad.setCancelable(false);
        ad.show();


    }

    private void initdata() {
    }

    class Messageadpter extends JAdapter {

        private ListView swipview;

        public void setswipview(ListView lv) {
            this.swipview = lv;
        }

        /**
         * Reuses convertView through its CacheView holder when its layout matches the entry. A new
         * view gets the msg_txt_item layout
         * when isEmpty reports OA_imagepath as empty, and otherwise the message_item layout with
         * its image and progress bar.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            ContentValues values = (ContentValues) data.get(position);
            CacheView cacheView;
            boolean textOnly = isEmpty(values.getAsString("OA_imagepath"));
            if (convertView == null
                    || (((CacheView) convertView.getTag()).imageOne == null) != textOnly) {
                cacheView = new CacheView();
                if (textOnly) {
                    convertView = getLayoutInflater().inflate(R.layout.msg_txt_item, null);
                } else {
                    convertView = getLayoutInflater().inflate(R.layout.message_item, null);
                    cacheView.imageOne = (ImageView) convertView.findViewById(R.id.image1);
                    cacheView.Pbar1 = (ProgressBar) convertView.findViewById(R.id.progressBar1);
                }
                cacheView.T1 = (TextView) convertView.findViewById(R.id.text1);
                cacheView.T2 = (TextView) convertView.findViewById(R.id.text2);
                cacheView.T3 = (TextView) convertView.findViewById(R.id.text3);
                cacheView.but1 = (Button) convertView.findViewById(R.id.play);
                cacheView.T4 = (Button) convertView.findViewById(R.id.id_remove);
                cacheView.L1 = (LinearLayout) convertView.findViewById(R.id.id_front);
                convertView.setTag(cacheView);
            } else {
                cacheView = (CacheView) convertView.getTag();
            }

            // Re-tagging on every call keeps the row's tag pointing at the current position's
            // values even when a view is recycled; registering the row lets a long press open the
            // Delete menu.
            cacheView.L1.setTag(values);
            MessageActivity.this.registerForContextMenu(cacheView.L1);

            cacheView.but1 = (Button) convertView.findViewById(R.id.play);
            cacheView.T4 = (Button) convertView.findViewById(R.id.id_remove);
            return convertView;
        }


    }


}
