package com.newscan.yidianscan;

import galvolix.rtsxpomj5.uqof6.BaseApplication;

/** PartTestApplication for the tests that need the app's Application base (BaseApplication.instance). */
public class PartTestBaseApplication extends BaseApplication implements NewProcess.EachTest {
}
