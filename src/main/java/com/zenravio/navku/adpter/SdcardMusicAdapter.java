/*
 * Shows songs as music_item_ui rows and turns taps into two actions. Tapping the play icon asks
 * PlayerService to play the song's path. Tapping the row converts the file to AAC with RxFFmpeg
 * behind a loading dialog, then hands the new file's path and the song title back to the hosting
 * Activity as a result and closes it. Both clickable views carry their SongBean as a tag, which
 * onClick reads back, and the adapter's context must be an Activity because it is cast to one for
 * the dialog and the result.
 */
package com.zenravio.navku.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenravio.navku.AKuApp;
import com.zenravio.navku.activity.PlayerService;
import com.zenravio.navku.bean.JCbean;
import com.zenravio.navku.bean.SongBean;
import com.zenravio.navku.popview.DialogUtil;
import com.zenravio.video.R;
import com.alvazo.npclib.www.util.LogUtil;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;

public class SdcardMusicAdapter extends BaseQuickAdapter<SongBean, BaseViewHolder> implements View.OnClickListener {
    private int index;
    JCbean mBean;

    public SdcardMusicAdapter() {
        super(R.layout.music_item_ui);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SongBean songBean) {

        final ImageView image_ico = (ImageView) baseViewHolder.getView(R.id.play);
        final RelativeLayout R1 = (RelativeLayout) baseViewHolder.getView(R.id.R1);
        TextView tv_name = (TextView) baseViewHolder.getView(R.id.name);
        TextView tv_size = (TextView) baseViewHolder.getView(R.id.size);

        // Each bind tags both views again with the current song, so a recycled row's clicks refer
        // to the song it now shows.
        image_ico.setTag(songBean);
        image_ico.setOnClickListener(this);

        R1.setTag(songBean);
        R1.setOnClickListener(this);

        tv_name.setText(songBean.song + "--" + songBean.singer);
        tv_size.setText("时长：" + songBean.duration + "''");


    }

    public void setindex(int index) {
        this.index = index;
    }

    public void setBean(JCbean bean) {
        mBean = bean;
    }

    @Override
    public void onClick(View v) {
        final SongBean tag = (SongBean) v.getTag();
        Intent intent = new Intent();
        if (v.getId() == R.id.play) {
            // The service gets the file path under "url" and command 0 under "MSG".
            intent.putExtra("url", tag.path);
            intent.putExtra("MSG", 0);
            intent.setClass(mContext, PlayerService.class);
            mContext.startService(intent);
        }
        if (v.getId() == R.id.R1) {
            MP3toaac(mContext, tag.path, tag);
        }
    }

    /**
     * Inside this method mBean is the parameter, the tapped song, not the field of the same name.
     */
    private void MP3toaac(Context context, String mp3Path, SongBean mBean) {
        LogUtil.LogError("jzj", mp3Path);

        DialogUtil.showLoading((Activity) context, "请稍候...");
        // Named after System.currentTimeMillis() inside the app audio directory, so each
        // conversion writes a new file.
        final String aacPath = AKuApp.getAudioDir(context) + "/" + System.currentTimeMillis() +
                ".aac";
        File file = new File(aacPath);
        // An IOException here is only printed; the conversion runs anyway, and -y lets FFmpeg
        // overwrite the empty file made here.
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This string only goes to the log; the array below is what runs.
        String cmd = "ffmpeg -i " + mp3Path + " -acodec aac -strict experimental -ab 128k -ar 16k -ac 2 -y " + aacPath;

        LogUtil.LogError("jzj", cmd + "======command");
        // arguments are listed one by one so paths containing spaces stay a single argument
        String[] commands = {"ffmpeg", "-i", mp3Path, "-acodec", "aac", "-strict", "experimental",
                "-ab", "128k", "-ar", "16k", "-ac", "2", "-y", aacPath};

        // The command encodes AAC at 128 kbit/s, 16 kHz and two channels; the subscriber callbacks
        // close the dialog and deliver the result.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                LogUtil.LogError("jzj", "=======initffpegMp3====onFinish==");
                // On success the Activity gets result code 1, with the AAC path under
                // "intentkey_mark" and the song title under "intentkey_value", and then finishes.
                DialogUtil.dimiss();

                Intent intent = new Intent();
                intent.putExtra("intentkey_mark", aacPath);
                intent.putExtra("intentkey_value", mBean.song);
                ((Activity) mContext).setResult(1, intent);
                ((Activity) mContext).finish();
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                LogUtil.LogError("jzj", progress + "==progress======progressTime===" + progressTime);
            }

            @Override
            public void onCancel() {
                // Cancel and error only close the dialog; the Activity stays open and no result is
                // set.
                DialogUtil.dimiss();
            }

            @Override
            public void onError(String message) {
                DialogUtil.dimiss();
                LogUtil.LogError("jzj", message + "===========");
            }

        });
    }
}
