/*
 * Binds user comments: avatar, nickname, gender, content, IP fields and a reply count. The content
 * is decoded from Base64 when possible. The follow button is hidden on comments whose author
 * openId matches the stored current user. The follow and reply-count views are tagged with the
 * bean and routed to onClick, which opens the edit screen or the reply-detail screen for that
 * comment.
 */
package com.zenravio.navku.adpter;

import android.content.Context;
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
import java.util.List;

public class ReplyCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Set in the constructor and used as the context for starting activities in onClick.
     */
    Context mContext;
    SimpleDraweeView itemImageView;//头像
    /**
     * These fields are overwritten on every convert call, so they only hold the views of the row
     * bound most recently.
     */
    TextView nameView,sexView,timeView,followView,contentView,ipView,ipStrView,replynumView;
    String openId;

    /**
     * 评论列表
     * @param context
     * @param data
     */
    public ReplyCommentAdapter(Context context, List<CommentBean> data) {
        super(R.layout.user_comment_item, data);
        mContext = context;
        // The current user's openId is read once here. A change after construction is not seen by
        // this adapter.
        openId = SharedpreferenceUtils.getInitstance(context).getString("User_OpenId");
    }

    private String longtoString(long _time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The timestamp is in seconds; e.g. 1 becomes 1000 ms. "HH" is the 24-hour clock.
        String date = format.format(1000 * _time);
        return date;
    }

    @Override
    public void onClick(View view) {
        // Both clickable views get the bound CommentBean as their tag in convert, which is what
        // makes this cast work.
        CommentBean commentBean = (CommentBean) view.getTag();
        Intent i = new Intent();
        if (view.getId() == R.id.add_follow) {//评论
            i.putExtra("name", commentBean);
            i.setClass(mContext, EditComentActivity.class);
            mContext.startActivity(i);
        }

        if(view.getId() == R.id.replynumView) {//评论详情
            i.putExtra(HttpUtil.INTENTKEY, commentBean);
            i.setClass(mContext, ReplyCommentActivity.class);
            mContext.startActivity(i);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean bean) {

        itemImageView = helper.getView(R.id.user_icon);
        sexView = helper.getView(R.id.sexView);
        nameView = helper.getView(R.id.user_name);
        timeView = helper.getView(R.id.timeView);
        followView = helper.getView(R.id.add_follow);
        contentView = helper.getView(R.id.contentview);
        ipView = helper.getView(R.id.ip);
        ipStrView = helper.getView(R.id.ipstr);
        replynumView = helper.getView(R.id.replynumView);
        LogUitl.print_Error("jzj", bean.user.image);
        Uri uri = Uri.parse(bean.user.image);
        itemImageView.setImageURI(uri);
        nameView.setText(bean.user.nickname);
        // Only the exact string "1" shows 男. Any other value, including an empty one, shows 女.
        if (bean.user.sex.equals("1")) {
            sexView.setText("男");
        } else {
            sexView.setText("女");
        }

        // Content is decoded as Base64; if decoding fails or yields an empty string the raw text
        // is shown.
        byte[] out;
        try {
            out = Base64.decode(bean.content, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            out = new byte[0];
        }
        // The bytes are turned into text with the platform's default charset.
        String result = new String(out);
        if(TextUtils.isEmpty(result)){
            contentView.setText(bean.content);
        }else {
            contentView.setText(result);
        }
        ipView.setText(bean.ip);
        ipStrView.setText(bean.ipstr);
        // _time must be a numeric string, or Long.parseLong throws NumberFormatException. The view
        // is hidden right afterwards anyway.
        timeView.setText(longtoString(Long.parseLong(bean._time)));
        timeView.setVisibility(View.GONE);
        LogUitl.print_Error("jzj",bean.user.openId+"=====user====openid");
       // Hiding the follow button on your own comments stops you from replying to yourself through
       // it.
       if (openId.equals(bean.user.openId)){
           followView.setVisibility(View.GONE);
       }else {
           followView.setVisibility(View.VISIBLE);
       }
        followView.setTag(bean);
        followView.setOnClickListener(this);
        // For example, replynum 3 shows "3回复". A count of zero hides the view, but it is still
        // tagged and wired below.
        if(bean.replynum != 0){
            replynumView.setVisibility(View.VISIBLE);
            replynumView.setText(bean.replynum + "回复");
        }else
            replynumView.setVisibility(View.GONE);
        replynumView.setTag(bean);
        replynumView.setOnClickListener(this);
    }
}
