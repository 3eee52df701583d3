/*
 * Labels the groups a team comparison splits rows into, plus a summary.
 */
package com.app.dream11.contest;

public enum SectionType {
  SPECIAL,
  DIFFERENT,
  COMMON,
  SUMMARY
}
