// Stand-in for SendBird's Member: a user in a group channel.
package com.sendbird.android;

public class Member extends User {
    Member(User user) {
        super(user.getUserId(), user.getNickname());
    }
}
