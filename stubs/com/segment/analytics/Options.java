// Stand-in for Segment's Options: per-call settings (none are used).
package com.segment.analytics;

public class Options {
}
