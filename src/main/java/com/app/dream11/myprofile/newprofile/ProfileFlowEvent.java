package com.app.dream11.myprofile.newprofile;

/**
 * Posted on the event bus once the profile screen has handed a flow on and finished.
 */
public class ProfileFlowEvent {
}
