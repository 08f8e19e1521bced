/*
 * Shows a grid of video files with an empty-state image and a long-press menu that deletes or
 * shares an item. A Handler receives a list of Audio records in a message whose what is 1, and
 * builds a fresh AudioAdpter for the grid from it. getFiles walks a folder tree and gathers
 * matching files into the list field. The context menu acts on the Audio stored as the tag of the
 * menu item's action view. It updates the adapter that the Handler set, so a list must have been
 * delivered first.
 */
package com.zenravio.navku.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.solmelix.baseactivity.BaseSwipeBackActivity;
import com.zenravio.navku.adpter.AudioAdpter;
import com.zenravio.navku.bean.Audio;
import com.zenravio.video.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class VideoActivity extends BaseSwipeBackActivity implements View.OnClickListener{
	private GridView listview;
	private ImageView Eimage;
	private ProgressBar PgBar;
	private TextView TipView;
	/**
	 * Shared result list: getFiles appends to it on every call, recursive ones included, so
	 * repeated scans keep earlier entries.
	 */
	List<Audio> list=new ArrayList<Audio>();
	private AudioAdpter audioadpter;
	
	/**
	 * Bound to the Looper of the thread that builds the activity, normally the main thread, which
	 * is why the views can be changed directly here.
	 */
	private Handler handler=new Handler(){
   	@Override
		public void handleMessage(Message msg) {
			dismiss();
			// Only what == 1 carries a list; any other message just calls dismiss. A null obj
			// becomes an empty list, which shows the empty-state image.
			if(msg.what==1){
				try {
					 audioadpter=new AudioAdpter(VideoActivity.this);
					 // This local list shadows the list field, so scan results held in the field
					 // are not touched here.
					 @SuppressWarnings("unchecked")
					 List<Audio> list=(List<Audio>) msg.obj;
					 if(list==null){
						 list=new ArrayList<Audio>();
					 }
					 audioadpter.setdata(list);
					 audioadpter.setactivity(VideoActivity.this);
					 listview.setAdapter(audioadpter);
					 if(list.size()==0){
					   Eimage.setVisibility(View.VISIBLE);
					 }else{
						 Eimage.setVisibility(View.GONE); 
					 }
					 audioadpter.notifyDataSetChanged();
					 PgBar.setVisibility(View.GONE);
				} catch (Exception e) {
					 e.printStackTrace();
				}
			}
		}
   	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.gridview_ui);
		((TextView)findViewById(R.id.title)).setText(getString(R.string.my_video_str));
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.back).setVisibility(View.VISIBLE);
		findview();
	   }
	private void findview(){
		 listview=(GridView) findViewById(R.id.gridView);
		 View view=getLayoutInflater().inflate(R.layout.list_netapp_ui, null);
		 TipView=(TextView) view.findViewById(R.id.textView1);
		 TipView.setOnClickListener(this);
		 PgBar=(ProgressBar) view.findViewById(R.id.progressBar3);
		 Eimage=(ImageView) view.findViewById(R.id.image); 
		 initdata();
	}
	
	private void initdata(){
	}
	
	/**
	 * Recursively scans path: folders are descended, and files whose absolute path ends with a
	 * listed extension become Audio records appended to the list field. Recursive return values
	 * are not kept because they land in that same field. A path that is not a readable folder
	 * makes listFiles return null, and the list is returned unchanged.
	 */
	List<Audio> getFiles(String path) {  
	  File f = new File(path);  
	    File[] files = f.listFiles();// 列出所有文件  
	    // 将所有文件存入list中  
	    if (files != null) {  
	        int count = files.length;// 文件个数  
	        for (int i = 0; i < count; i++) {  
	            File file = files[i];  
	            // An exception on one entry is printed and the loop goes on to the next file.
	            if(file!=null){
	              try {
	            	if (file.isDirectory()) {  
	                getFiles(file.getAbsolutePath());
	                 }else{  
	                 // The match is case-sensitive, so "clip.mp4" is kept but "clip.MP4" is
	                 // skipped.
	                 if(file.getAbsolutePath().endsWith(".asf")
	            		 ||file.getAbsolutePath().endsWith(".avi")||file.getAbsolutePath().endsWith(".m4u")
	            		 ||file.getAbsolutePath().endsWith(".m4v")||file.getAbsolutePath().endsWith(".mov")
	            		 ||file.getAbsolutePath().endsWith(".mpe")||file.getAbsolutePath().endsWith(".mpeg")
	            		 ||file.getAbsolutePath().endsWith(".mpg")||file.getAbsolutePath().endsWith(".mpg4")
	            		 ||file.getAbsolutePath().endsWith(".flv")||file.getAbsolutePath().endsWith(".rmvb")
	            		 ||file.getAbsolutePath().endsWith(".m3u")||file.getAbsolutePath().endsWith(".mp4")
		     			 ||file.getAbsolutePath().endsWith(".m4a")||file.getAbsolutePath().endsWith(".m4b")
		     			 ||file.getAbsolutePath().endsWith(".m4p")||file.getAbsolutePath().endsWith(".mp2")
		     			 ||file.getAbsolutePath().endsWith(".mpga")
	                     ){ 
		    		 // Only path, parent folder, size and name come from the file; album, artist
		    		 // and MIME type are empty, duration is 0, and title repeats the file name.
		    		 Audio ado=new Audio();
		    		 ado.path=file.getAbsolutePath();
		    		 ado.image=file.getParent();
		    		 ado.size=file.length();
		    		 ado.displayName=file.getName();
		    		 ado.album="";
		    		 ado.artist="";
		    		 ado.mimeType="";
		    		 ado.duration=0;
		    		 ado.title=file.getName();
		    		 list.add(ado);  
		    		 Log.i("aa",file.getAbsolutePath());
	                }
	                } 
	            } catch (Exception e) {
				e.printStackTrace();
			}
	             
	            } 
	        }  
	    }  
	  return  list;  
	} 
	
	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		if(v.getId()==R.id.back){
		   finish();
		}
	}
	protected void dismiss(){
	}
	
	 /**
	  * Rewrites the given list in place and returns the same object. Duplicates are judged by
	  * Audio's equals and hashCode, and the resulting order is the HashSet's iteration order, not
	  * the input order.
	  */
	 public static List<Audio> removeDuplicate(List<Audio> list) {  
	        HashSet h = new HashSet(list);  
	        list.clear();  
	        list.addAll(h);  
	        return list;  
	    }  
	 
	 @Override
		public boolean onContextItemSelected(MenuItem item) {
			// The Audio is read from the tag of the item's action view, so the menu setup must
			// have put it there.
			Object object=item.getActionView().getTag();
			Audio li=(Audio) object;
			File file=new File(li.path);
			// Deletion removes the file if present, then the MediaStore video row whose DATA
			// column equals the path so media listings drop it, and finally removes the item from
			// the adapter and refreshes the grid.
			if(item.getItemId()== R.id.action_delete){
			   if(file.exists()){
				  file.delete();
			    }
			   deleteMp4file(file.getAbsolutePath());
			    audioadpter.getdata().remove(li);
				audioadpter.notifyDataSetChanged();
			  }
			
			if(item.getItemId()== R.id.action_wechat){
				  shareToFriend(file);
				  }
			if(item.getItemId()== R.id.action_wechatmoment){
				  shareToFriendsLine(file);
				  }
			
			return super.onContextItemSelected(item);	
		}
		
		private void deleteMp4file(String mp4File) {
	        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
	        String where = MediaStore.Video.Media.DATA  + "=?";
	        getContentResolver().delete(uri, where, new String[]{mp4File});
	        }
		/**
		 * Sends the file as an ACTION_SEND stream to an explicit component of another app; if it
		 * cannot start, the exception is caught and a toast says the client is not installed.
		 */
		private void shareToFriend(File file){
			 try {
				Uri imageUri = Uri.fromFile(file);
				Intent shareIntent = new Intent();  
		         shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));  
		         shareIntent.setAction(Intent.ACTION_SEND);  
		         shareIntent.setType("video/*");  
		         shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);  
		         startActivity(shareIntent);  
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
				}
		 }
		
		/**
		 * Works like shareToFriend but targets the timeline component and sets no MIME type.
		 */
		private void shareToFriendsLine(File file){
			 try {
				Uri imageUri = Uri.fromFile(file);
				Intent shareIntent = new Intent();  
		         shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));  
		         shareIntent.setAction(Intent.ACTION_SEND);  
		         shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);  
		         startActivity(shareIntent);  
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
				}
		 }
	 
}
