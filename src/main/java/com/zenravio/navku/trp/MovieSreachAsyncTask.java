/*
 * Parses search results from HTML text passed as the first execute argument, with no network
 * request, into result entries and a next page link. Extraction follows the same block, anchor and
 * info rules as the fetched list page. Entry links are built by adding a fixed site prefix to the
 * raw href, because a string parsed this way has no base URI for abs:href. onPostExecute logs each
 * entry on the UI thread and then passes the bean to the listener.
 */
package com.zenravio.navku.trp;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zenravio.navku.bean.MovieInfoBean;
import com.zenravio.navku.bean.MoviePageBean;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MovieSreachAsyncTask extends AsyncTask<String, Integer, MoviePageBean> {
    private Context context;
    private OnBackBjLinstener onbacklinstenr;

    public MovieSreachAsyncTask(Context context, OnBackBjLinstener onbacklinstenr) {
        this.context = context;
        this.onbacklinstenr = onbacklinstenr;
    }

    @Override
    protected MoviePageBean doInBackground(String... params) {
        MoviePageBean bean = new MoviePageBean();

        List<MovieInfoBean> movieInfoBeanList = new ArrayList<>();
        // Jsoup.parse reads the string as markup, so passing a URL here yields a document with no
        // results.
        Document doc = Jsoup.parse(params[0]);


        Elements mainact_Elements = doc.select("div[class=s search-content]");

        for (Element div_Element : mainact_Elements) {

            MovieInfoBean movieInfoBean = new MovieInfoBean();
            Elements downLoad = div_Element.select("a");
            // Later anchors overwrite earlier ones, so the last anchor and its last image supply
            // the entry's values.
            for (Element p : downLoad) {
                Log.i("aa", "===tableChildBean.tagUrl==" + "http://www.xbshare.com" + p.attr("href"));
                Log.i("aa", "===tableChildBean.tableName==" + p.text());
                movieInfoBean.Url = "http://www.xbshare.com" + p.attr("href");
                movieInfoBean.movieName = p.text();

                Elements imgElements = p.select("img");
                for (Element img : imgElements) {
                    Log.i("aa", "===img_tagUrl==" + img.attr("src"));
                    movieInfoBean.imgPath = img.attr("src");
                }

            }
            Elements ofp_Elements = div_Element.select("div[class=info-sec]");
            for (Element ofp : ofp_Elements) {
                movieInfoBean.infos = ofp.html();
            }


            movieInfoBeanList.add(movieInfoBean);
            bean.movieInfoBeanList = movieInfoBeanList;

        }

        Elements div_Elements = doc.select("ul[class=pagination]");
        for (Element div_Element : div_Elements) {
            Elements l_Elements = div_Element.select("a");
            for (Element l : l_Elements) {
                Log.i("aa", "===movie.tagUrl==" + l.attr("href"));
                Log.i("aa", "===movie==name==" + l.text());
                if (l.text().equals("下一页»")) {
                    // Unlike the entry links, nextUrl keeps the raw href with no site prefix, so
                    // it may be relative.
                    bean.nextUrl = l.attr("href");
                }
            }
        }

        // Always assigned, even with no results, so the size call in onPostExecute never meets a
        // null list.
        bean.movieInfoBeanList = movieInfoBeanList;


        return bean;
    }

    @Override
    protected void onPostExecute(MoviePageBean svga) {
        super.onPostExecute(svga);
        Log.i("aa", svga.movieInfoBeanList.size() + "===size");
        for (MovieInfoBean infoBean : svga.movieInfoBeanList) {

            Log.i("aa", infoBean.imgPath + "===img==" + infoBean.Url + "====" + infoBean.infos);
        }
        if (onbacklinstenr != null) {
            onbacklinstenr.BackOBj(svga);

        }
    }
}
