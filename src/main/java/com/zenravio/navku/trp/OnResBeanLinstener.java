/*
 * Single-method callback that delivers a ResBean to its listener.
 */
package com.zenravio.navku.trp;

import com.zenravio.navku.bean.ResBean;

public interface OnResBeanLinstener {
    void onSvgaBackLinstener(ResBean bean);
}
