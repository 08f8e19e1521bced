/*
 * Standalone entry point that prints a fixed sample string and then an empty line.
 */
package com.zenravio.navku.test;

public class TestUitl {
    public static void main(String args[]) {

        //新建字符串
        String str = "http://music.example/与我无关_(clip).mp3";
        System.out.println(str);

        System.out.println("");

    }
}
