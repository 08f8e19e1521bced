package com.zenravio.navku.activity.fragment;

/**
 * The type of MainActivity's mineFragment field, which nothing creates.
 */
public class SetFragment {
}
