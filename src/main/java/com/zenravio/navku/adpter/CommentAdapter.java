/*
 * Binds CommentBean items to comment rows showing the author's avatar, name, sex, decoded text, IP
 * fields, a follow control and a reply count. Tapping those controls opens other screens. The
 * constructor reads the signed-in open id from shared preferences once, and convert compares each
 * author with it to hide the follow control on the user's own comments. convert stores each item
 * in the tags of the follow and reply views and routes their clicks to onClick, which reads the
 * item back from the tag.
 */
package com.zenravio.navku.adpter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenravio.navku.activity.EditComentActivity;
import com.zenravio.navku.activity.ReplyCommentActivity;
import com.zenravio.navku.bean.CommentBean;
import com.zenravio.navku.config.HttpUtil;
import com.zenravio.navku.debug.LogUitl;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.SharedpreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> implements View.OnClickListener{

    /**
     * These view fields are overwritten by every convert call and refer only to the row most
     * recently bound.
     */
    SimpleDraweeView itemImageView;
    TextView sexView;
    TextView nameView;
    TextView timeView;
    TextView followView;
    TextView contentView;
    TextView ipView;
    TextView ipStrView;
    TextView replynumView;
    /**
     * Empty until the constructor reads the stored User_OpenId value.
     */
    String openId="";
    public CommentAdapter(Activity activity,List<CommentBean> data) {
        super(R.layout.user_comment_item,data);
        openId= SharedpreferenceUtils.getInitstance(activity).getString("User_OpenId");
        LogUitl.print_Error("dev",openId+"=========openid");
    }

    /**
     * time1 is in seconds; it is multiplied by 1000 for Date and formatted to the minute in the
     * device's default zone.
     */
    private String longtoString(long time1){
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String d = sdf.format(new Date(time1*1000));
        return d;
    }
    @Override
    public void onClick(View view) {
        CommentBean mCommentBean=(CommentBean) view.getTag();
        Intent intent=new Intent();
        // Both branches pass the tagged CommentBean as an extra under different keys: "name" for
        // EditComentActivity and HttpUtil.INTENTKEY for ReplyCommentActivity.
        if(view.getId()==R.id.add_follow) {
            intent.putExtra("name",mCommentBean);
            intent.setClass(mContext,EditComentActivity.class);
            mContext.startActivity(intent);
        }else if(view.getId()==R.id.replynumView){
            intent.putExtra(HttpUtil.INTENTKEY,mCommentBean);
            intent.setClass(mContext,ReplyCommentActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void convert(BaseViewHolder basehelper, CommentBean item) {
        itemImageView=basehelper.getView(R.id.user_icon);
        sexView=basehelper.getView(R.id.sexView);
        nameView=basehelper.getView(R.id.user_name);
        timeView=basehelper.getView(R.id.timeView);
        followView=basehelper.getView(R.id.add_follow);
        contentView=basehelper.getView(R.id.contentview);
        ipView=basehelper.getView(R.id.ip);
        ipStrView=basehelper.getView(R.id.ipstr);
        replynumView=basehelper.getView(R.id.replynumView);
        LogUitl.print_Error("dev",item.user.image);
        Uri uri=Uri.parse(item.user.image);
        itemImageView.setImageURI(uri);
        nameView.setText(item.user.nickname);
        // Only the exact string "1" maps to 男; any other value, including an empty one, shows 女.
        if(item.user.sex.equals("1"))
            sexView.setText("男");
        else
            sexView.setText("女");

        // Content is expected to be Base64; when decoding fails or gives an empty string, the raw
        // content is shown instead.
        byte[] bytes;
        try {
            bytes= Base64.decode(item.content, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            bytes= new byte[0];
        }

        // The decoded bytes are read with the platform default charset.
        String out=new String(bytes);
        if(TextUtils.isEmpty(out)){
            contentView.setText(item.content);
        }else {
            contentView.setText(out);
        }


        ipView.setText(item.ip);
        ipStrView.setText(item.ipstr);
        // _time must hold a decimal count of seconds, or parseLong throws. The formatted text is
        // set, but the view is then hidden.
        timeView.setText(longtoString(Long.parseLong(item._time)));
        timeView.setVisibility(View.GONE);
        LogUitl.print_Error("dev",item.user.openId+"=====user====openid");
        // The follow control is hidden only when the author's open id equals the stored one.
        if(openId.equals(item.user.openId)){
            followView.setVisibility(View.GONE);
        }else{
            followView.setVisibility(View.VISIBLE);
        }
        // Tag and listener are set on every bind, so a recycled row always points at its current
        // item.
        followView.setTag(item);
        followView.setOnClickListener(this);

        // A nonzero count shows as the number followed by 回复, so 3 gives "3回复"; zero hides the
        // view.
        if(item.replynum!=0){
            replynumView.setVisibility(View.VISIBLE);
            replynumView.setText(item.replynum+"回复");
        }else {
            replynumView.setVisibility(View.GONE);
        }
        replynumView.setTag(item);
        replynumView.setOnClickListener(this);
    }
}
