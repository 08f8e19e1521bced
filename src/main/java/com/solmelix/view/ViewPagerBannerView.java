/*
 * A banner item that inflates banner_view_item into itself and exposes setters for its image,
 * caption text and caption background colour. It also hands out the ad content container so
 * callers can fill it.
 */
package com.solmelix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevan.www.jyxcodelibrary.R;

public class ViewPagerBannerView extends LinearLayout {
	public ViewPagerBannerView(Context context) {
		this(context,null);
	}
	public ViewPagerBannerView(Context context,AttributeSet attrs) {
		super(context, attrs);
		// attachToRoot is true, so the layout's children become children of this view and the
		// lookups that follow can find them.
		LayoutInflater.from(context).inflate(R.layout.banner_view_item, this, true);
		jImageView=(ImageView) findViewById(R.id.imageView);
		jTxtViewBgView=(RelativeLayout)findViewById(R.id.relative);
		jTxtView=(TextView) findViewById(R.id.textView1);
		jAdviewContentView=(LinearLayout)findViewById(R.id.adview_content);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The same lookups run again once the view has been inflated from XML.
		jImageView=(ImageView) findViewById(R.id.imageView);
		jTxtViewBgView=(RelativeLayout)findViewById(R.id.relative);
		jTxtView=(TextView) findViewById(R.id.textView1);
		jAdviewContentView=(LinearLayout)findViewById(R.id.adview_content);
	}
	public void setimage(int path){
		jImageView.setImageResource(path);
	}
	public void setimage(String path){
		
	}
	public void settext(String text){
		jTxtView.setText(text);
	}
	public void settext(int text){
		// The argument is a string resource id, not a number to display.
		jTxtView.setText(getResources().getString(text));
	}
	public ViewGroup getAdviewContentView(){
		return jAdviewContentView;
	}
	public void settextviewbg(int id){
		// The id must name a colour resource; it is resolved to a colour before being applied.
		jTxtViewBgView.setBackgroundColor(getResources().getColor(id));
	}
	private ImageView jImageView;
	private RelativeLayout jTxtViewBgView;
	private TextView jTxtView;
	private LinearLayout jAdviewContentView;
}
