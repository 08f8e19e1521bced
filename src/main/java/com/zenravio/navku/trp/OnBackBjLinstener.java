/*
 * Receives task results as Object; the movie tasks pass either a MoviePageBean or a MovieInfoBean,
 * which receivers must cast.
 */
package com.zenravio.navku.trp;

public interface OnBackBjLinstener {
    void BackOBj(Object s);
}
