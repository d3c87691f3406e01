/*
 * Lists seven menu pages, one enum constant per page.
 */
package com.veldadex.pythagorea.ui;

public enum MenuPage {
   STATISTICS,
   SETTINGS,
   ABOUT_US,
   INFORMATION,
   HOW_TO_PLAY,
   GLOSSARY,
   LANGUAGE;
}
