package com.app.dream11.Model;

public class SendOtpForRegisterRequest {
}
