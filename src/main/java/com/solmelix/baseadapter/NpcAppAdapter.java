/*
 * Lists apps as one inflated row per map in data. Tapping a row's image either launches the app
 * named by that map's package or, when the package isn't installed, opens the download screen with
 * the map's url, name and comment. The map reaches the click handler as the image view's tag. The
 * inherited activity and data must be set before rows are built.
 */
package com.solmelix.baseadapter;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrevan.www.jyxcodelibrary.R;
import com.solmelix.baseactivity.DownWebAcitivity;
import com.solmelix.bean.CacheView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NpcAppAdapter extends JAdapter implements View.OnClickListener{

    private CacheView cacheview;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, and the recycled view argument is never reused.
        LinearLayout ui=(LinearLayout)activity.getLayoutInflater().inflate(R.layout.app_item_ui,null);
        cacheview=new CacheView();
        cacheview.Image1=(ImageView)ui.findViewById(R.id.imageView);
        ui.setTag(cacheview);
        // Each data element must be a Map; otherwise this cast throws at runtime.
        Map<String,String> map=(Map<String,String>)data.get(i);
        // Tagging the image with its map lets the single shared click listener know which app was
        // tapped.
        cacheview.Image1.setTag(map);
        cacheview.Image1.setOnClickListener(this);
        return ui;
    }
    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.imageView) {
            doStartApplicationWithPackageName((Map<String,String>)view.getTag());
        }
    }

    private void doStartApplicationWithPackageName(Map<String,String> map) {
        PackageInfo packageinfo = null;
        try {
            // A missing package throws NameNotFoundException, which is caught below and leaves
            // packageinfo null, so the download path is taken.
            packageinfo = activity.getPackageManager().getPackageInfo(map.get("app_packname"), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageinfo == null)
        {
            // not installed: open the download page instead
            Intent intent=new Intent();
            intent.setClass(activity, DownWebAcitivity.class);
            intent.putExtra("intenturlkey",map.get("app_url"));
            intent.putExtra("appname",map.get("app_name"));
            intent.putExtra("apptext",map.get("app_comment"));
            activity.startActivity(intent);
            return;
        }

        // Looks up launcher activities within that package; only the first match is started, and
        // if there is none nothing happens.
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        List<ResolveInfo>resolveinfoList = activity.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        Iterator<ResolveInfo> resolveinfoIterator = resolveinfoList.iterator();
        ResolveInfo resolveinfo = resolveinfoIterator.hasNext() ? resolveinfoIterator.next() : null;
        if (resolveinfo != null) {
            String packageName = resolveinfo.activityInfo.packageName;
            String className = resolveinfo.activityInfo.name;

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            ComponentName cn = new ComponentName(packageName, className);

            intent.setComponent(cn);
            activity.startActivity(intent);
        }
    }
}
