package com.newscan.yidianscan;

import android.app.Application;

/**
 * The Application the part tests run on (robolectric.properties): a plain Application, as the README says, that ends
 * each test as the app's process would end (NewProcess).
 */
public class PartTestApplication extends Application implements NewProcess.EachTest {
}
