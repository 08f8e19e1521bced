/*
 * Fetches a movie detail page in the background and fills one MovieInfoBean with its info HTML,
 * poster path, summary HTML, a play list and a download list. The play list is built only when the
 * play tab text contains the expected marker. It combines direct anchor links with entries decoded
 * from each anchor's data-links JSON. Both lists are assigned, possibly empty, and the bean then
 * goes to the listener on the UI thread.
 */
package com.zenravio.navku.trp;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.zenravio.navku.bean.DownBean;
import com.zenravio.navku.bean.MovieInfoBean;
import com.zenravio.navku.bean.MovieListBean;
import com.zenravio.navku.bean.PlayMovieJsonBean;
import com.zenravio.navku.utils.GsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MovieInfoAsyncTask extends AsyncTask<String, Integer, MovieInfoBean> {
    private Context context;
    private OnBackBjLinstener onbacklinstenr;

    public MovieInfoAsyncTask(Context context, OnBackBjLinstener onbacklinstenr) {
        this.context = context;
        this.onbacklinstenr = onbacklinstenr;
    }

    @Override
    protected MovieInfoBean doInBackground(String... params) {
        MovieInfoBean movieInfoBean = new MovieInfoBean();
        List<MovieListBean> list = new ArrayList<>();
        List<DownBean> links = new ArrayList<>();
        try {
            Document doc = Jsoup.connect(params[0]).get();
            Elements div_Elements = doc.select("div[class=info-sec]");
            // Elements.html() joins the inner HTML of every matching block, so several info
            // sections end up in one string.
            movieInfoBean.infos = div_Elements.html();

            Elements img_Elements = doc.select("div[class=thumbnail]");
            for (Element img : img_Elements) {
                Elements img1 = img.select("img");
                // Each image overwrites imgPath, so the last image inside the thumbnail blocks
                // wins.
                for (Element img2 : img1) {

                    movieInfoBean.imgPath = img2.attr("src");
                }
            }
            Elements summary_Elements = doc.select("div[id=summary-content]");
            movieInfoBean.xiangqinghtml = summary_Elements.html();

            Elements playlist_Elements = doc.select("div[class=play-tab-content s]");
            // The marker is searched in the combined text of all play tabs; without it no play
            // entry is added.
            if (playlist_Elements.text().contains("云播")) {
                for (Element simplare : playlist_Elements) {

                    Elements a_Elements = simplare.select("a");
                    for (Element a : a_Elements) {
                        MovieListBean tv = new MovieListBean();
                        tv.titleName = a.text();
                        tv.moveUrl = a.attr("abs:href");
                        // Anchors without an href are left out, but their data-links may still add
                        // entries below.
                        if (!TextUtils.isEmpty(tv.moveUrl)){
                            list.add(tv);
                        }
                        String ss = a.attr("data-links");
                        if (!TextUtils.isEmpty(ss)){
                        try {

                            // data-links holds a JSON array whose items give a path l and a title
                            // t. Each item becomes an entry whose URL is a fixed site prefix plus
                            // l.
                            List<PlayMovieJsonBean> bookBeans = GsonUtil.GsonToList(ss, PlayMovieJsonBean.class);
                            for (PlayMovieJsonBean stutas : bookBeans) {

                                MovieListBean tv2 = new MovieListBean();
                                tv2.moveUrl = "http://www.xbshare.com" + stutas.l;
                                tv2.titleName = stutas.t;
                                list.add(tv2);
                            }
                        } catch (Exception w) {
                            w.printStackTrace();
                        }
                        }
                    }
                }
            }
            movieInfoBean.playlists = list;

            Elements div_Elements2 = doc.select("div[id=DonwloadLinksContainer]");
            for (Element div_Element : div_Elements2) {

                Elements div1 = div_Element.select("div[class=row body]");
                for (Element div_Element2 : div1) {
                    DownBean downBean = new DownBean();

                    Log.i("aa", div_Element2.text() + "===============div_Element.at========");
                    // The link is the value of the row's first input element. A row without one
                    // gets an empty link.
                    Element input = div_Element2.select("input").first();
                    String link = input != null ? input.attr("value") : "";
                    Log.i("aa", link + "===============link========");
                    String ss = div_Element2.text();
                    if (!TextUtils.isEmpty(ss)){
                    // Both labels are cut from the row text wherever they occur, but the spaces
                    // around them remain. For example, "Episode 1 " followed by a label becomes
                    // "Episode 1 ", and a row holding only labels gives an empty name.
                    ss = ss.replace("迅雷下载", "");
                    }

                    if (!TextUtils.isEmpty(ss)){
                    ss = ss.replace("看看播放", "");
                    }
                    downBean.name = ss;
                    downBean.link = link;
                    links.add(downBean);
                }

            }

            // Not reached when the fetch fails; the catch sets both lists itself.
            movieInfoBean.links = links;

        } catch (IOException e) {
            e.printStackTrace();
            // A failed fetch gives empty playlists and links, not unset ones.
            movieInfoBean.playlists = list;
            movieInfoBean.links = links;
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
