/*
 * Downloads one page in the background and pulls the play link out of its HTML text. It passes the
 * MovieInfoBean to the listener on the UI thread, and only Url is ever filled.
 */
package com.zenravio.navku.trp;

import android.content.Context;
import android.os.AsyncTask;

import com.zenravio.navku.bean.MovieInfoBean;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class MovieAsyncTask extends AsyncTask<String, Integer, MovieInfoBean> {
    private Context context;
    private OnBackBjLinstener onbacklinstenr;

    public MovieAsyncTask(Context context, OnBackBjLinstener onbacklinstenr) {
        this.context = context;
        this.onbacklinstenr = onbacklinstenr;
    }

    @Override
    protected MovieInfoBean doInBackground(String... params) {
        MovieInfoBean movieInfoBean = new MovieInfoBean();

        try {
            Document doc = Jsoup.connect(params[0]).get();
            String str = doc.html();
            // the play link is embedded in a script as siteLink = "..."
            if (str.contains("siteLink = \"")) {
                // Takes the text after the first marker up to the next double quote. For page text
                // containing siteLink = "v/1.m3u8"; the Url becomes v/1.m3u8. Without the marker,
                // or when the fetch fails, Url stays unset.
                String newstr = str.split("siteLink = \"")[1].split("\"")[0];
                movieInfoBean.Url = newstr;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return movieInfoBean;
    }

    @Override
    protected void onPostExecute(MovieInfoBean svga) {
        super.onPostExecute(svga);

        if (onbacklinstenr != null) {
            onbacklinstenr.BackOBj(svga);

        }
    }
}
