/*
 * Fetches a search result page in the background with Jsoup, using the first execute argument as
 * the address. It turns the page into a MoviePageBean with one MovieInfoBean per result block,
 * plus the next page URL when the pagination holds the matching link. onPostExecute then hands the
 * bean to the listener on the UI thread.
 */
package com.zenravio.navku.trp;

import android.content.Context;
import android.os.AsyncTask;

import com.zenravio.navku.bean.MovieInfoBean;
import com.zenravio.navku.bean.MoviePageBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MoveListAsyncTask extends AsyncTask<String, Integer, MoviePageBean> {
    private Context context;
    private OnBackBjLinstener onbacklinstenr;

    public MoveListAsyncTask(Context context, OnBackBjLinstener onbacklinstenr) {
        this.context = context;
        this.onbacklinstenr = onbacklinstenr;
    }

    @Override
    protected MoviePageBean doInBackground(String... params) {
        MoviePageBean bean = new MoviePageBean();

        List<MovieInfoBean> movieInfoBeanList = new ArrayList<>();
        try {
            // Any network or HTTP failure jumps to the catch, so this method never assigns the
            // list or nextUrl.
            Document doc = Jsoup.connect(params[0]).get();


            // The attribute selector compares the whole class attribute text, so a block with
            // extra or reordered classes is skipped.
            Elements mainact_Elements = doc.select("div[class=s search-content]");

            for (Element div_Element : mainact_Elements) {

               MovieInfoBean movieInfoBean=new MovieInfoBean();
                Elements downLoad = div_Element.select("a");
                // Each anchor overwrites the same fields, so a block's last anchor, and that
                // anchor's last image, decide the values kept.
                for (Element p : downLoad) {
                      // abs:href resolves the link against the fetched page's URL, giving an
                      // absolute address.
                      movieInfoBean.Url=p.attr("abs:href");
                      movieInfoBean.movieName=p.text();

                    Elements imgElements=p.select("img");
                    for (Element img:imgElements){
                        movieInfoBean.imgPath=img.attr("src");
                    }

                }
                Elements  ofp_Elements= div_Element.select("div[class=info-sec]");
                for (Element ofp : ofp_Elements) {
                    movieInfoBean.infos=ofp.html();
                }


                movieInfoBeanList.add(movieInfoBean);
                bean.movieInfoBeanList = movieInfoBeanList;

            }

            Elements div_Elements = doc.select("ul[class=pagination]");
            for (Element div_Element : div_Elements) {
                Elements l_Elements = div_Element.select("a");
                for (Element l : l_Elements) {
                    // Only an anchor whose text equals this label exactly sets nextUrl; when none
                    // matches, nextUrl is not assigned.
                    if (l.text().equals("下一页»")) {
                        bean.nextUrl = l.attr("abs:href");
                    }
                }
            }

            // Assigned again so the list is set, though empty, when no result block matched.
            bean.movieInfoBeanList = movieInfoBeanList;

        } catch (IOException e) {
            e.printStackTrace();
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
