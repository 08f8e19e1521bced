/*
 * Declares an empty class with no fields or methods.
 */
package com.zenravio.navku.Service;

public class PushMessageReceiverImpl {
}
