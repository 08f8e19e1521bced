/*
 * Declares an empty class in the popview package with no members.
 */
package com.zenravio.navku.popview;

public class CustomAlertWindow {
}
