/*
 * Downloads a listing page in the background and builds a MoviePageBean with two parts. The first
 * is category tables, each named by a dt and holding its dd links as children. The second is a
 * movie list taken from the image anchors in the tab content blocks. On a failed fetch both lists
 * are set to empty, and the bean then goes to the listener on the UI thread.
 */
package com.zenravio.navku.trp;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zenravio.navku.bean.MovieInfoBean;
import com.zenravio.navku.bean.MoviePageBean;
import com.zenravio.navku.bean.MovieTableBean;
import com.zenravio.navku.bean.MovieTableChildBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MoviePageAcnysTask extends AsyncTask<String, Integer, MoviePageBean> {
    private Context context;
    private OnBackBjLinstener onbacklinstenr;

    public MoviePageAcnysTask(Context context, OnBackBjLinstener onbacklinstenr) {
        this.context = context;
        this.onbacklinstenr = onbacklinstenr;
    }

    @Override
    protected MoviePageBean doInBackground(String... params) {
        MoviePageBean bean = new MoviePageBean();

        try {
            Document doc = Jsoup.connect(params[0]).get();


            // The selector compares the whole class text, so blocks with a different class order
            // or extra classes are not read.
            Elements mainact_Elements = doc.select("div[class=row mode-bd-inner]");

            MovieTableChildBean tableChildBean;
            MovieTableBean tableBean;
            for (Element div_Element : mainact_Elements) {

                Elements dls = div_Element.select("dl");
                List<MovieTableBean> list = new ArrayList<>();
                for (Element dl : dls) {
                    tableBean = new MovieTableBean();
                    Elements dt = dl.select("dt");
                    // When a dl has several dt elements, the last one names the table.
                    for (Element p : dt) {
                        tableBean.tableName = p.text();
                    }
                    Elements dd = dl.select("dd");
                    List<MovieTableChildBean> movieTableChildBeans = new ArrayList<>();

                    for (Element p : dd) {
                        Elements downLoad = p.select("a");
                        for (Element p2 : downLoad) {
                            tableChildBean = new MovieTableChildBean();
                            tableChildBean.tagUrl = p2.attr("abs:href");
                            tableChildBean.tableName = p2.text();

                            movieTableChildBeans.add(tableChildBean);
                        }
                    }
                    tableBean.childBeanList = movieTableChildBeans;
                    list.add(tableBean);
                }
                // Assigned once per matched block, so only the last block's tables are kept. When
                // no block matched, movieTableBeans is not assigned here.
                bean.movieTableBeans = list;

            }

            List<MovieInfoBean> movieInfoBeans = new ArrayList<>();
            Elements div_Elements = doc.select("div[class=tab-content]");
            for (Element div_Element : div_Elements) {
                Elements div_Elements2 = div_Element.select("a");


                for (Element div_Element2 : div_Elements2) {
                    MovieInfoBean movieInfoBean = new MovieInfoBean();
                    movieInfoBean.movieName=div_Element2.text();
                    // abs:href makes the link absolute against the fetched page's address.
                    movieInfoBean.Url = div_Element2.attr("abs:href");
                    Elements imgs = div_Element2.select("img");
                    for (Element img : imgs) {
                        // The path comes from data-original rather than src, and the anchor's last
                        // image wins.
                        movieInfoBean.imgPath = img.attr("data-original");
                    }
                    // Anchors with no image, or with an empty data-original, are skipped, so only
                    // image links become movie entries.
                    if (!TextUtils.isEmpty(movieInfoBean.imgPath)) {


                        movieInfoBeans.add(movieInfoBean);
                    }

                }
            }
            bean.movieInfoBeanList = movieInfoBeans;

        } catch (IOException e) {
            e.printStackTrace();
            // Both lists are set to empty lists, so after a failure the result still carries
            // non-null lists.
            bean.movieTableBeans = new ArrayList<>();
            bean.movieInfoBeanList = new ArrayList<>();
        }
        return bean;
    }

    @Override
    protected void onPostExecute(MoviePageBean svga) {
        super.onPostExecute(svga);

        if (onbacklinstenr != null) {
            onbacklinstenr.BackOBj(svga);

        }
    }
}
