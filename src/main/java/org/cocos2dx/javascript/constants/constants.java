/*
 * Shared flag; when freeGame is true the max classes bypass real ads.
 */
package org.cocos2dx.javascript.constants;

public class constants {
    public static Boolean freeGame = false;
}
