/*
 * Enum of two screenshot kinds, FULL and CUSTOM.
 */
package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

public enum ScreenshotType {
    FULL, CUSTOM
}
