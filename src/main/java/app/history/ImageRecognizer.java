/*
 * Sends an image, or a form body the caller prepared, to remote recognition endpoints on an IO
 * thread and hands the parsed result back through callbacks. recognize maps a type code to an
 * endpoint, reads the file, Base64- and URL-encodes it into a form body and posts it with the
 * image token. postRequest posts a caller-built body with the OCR token. Both pass the response
 * text to IdentifyRequest.parse and forward the object or error to ResponseCallback. On certain
 * error codes they also ask AccessTokenManager for a fresh token, without retrying the request.
 */
package app.history;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.codec.Base64Codec;
import app.codec.FileIoUtils;
import app.codec.HttpClient;
import app.error.IdentifyError;
import request.IdentifyRequest;
import callback.ResponseCallback;

public class ImageRecognizer {

    /**
     * WORD has only a guide key and OBJECT has only an endpoint, so recognize rejects WORD and
     * clearGuideFlag ignores OBJECT.
     */
    public static final int WORD = 2;
    public static final int FRUIT = 3;
    public static final int PLANT = 4;
    public static final int ANIMAL = 5;
    public static final int CAR = 6;
    public static final int OBJECT = 13;
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
    public static final String ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    public static final String BANK_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    /**
     * These arrays are static and mutable, so any change made through them is seen by every user
     * of the class; lastTypes starts as null.
     */
    public static int[] defaultTypes = new int[]{PLANT, ANIMAL};
    public static int[] lastTypes = null;
    public static int[] cachedTypes = new int[]{ANIMAL, FRUIT, PLANT, CAR};

    private ImageRecognizer() {
    }

    public static ImageRecognizer getInstance() {
        return RecognizerHolder.get();
    }

    /**
     * Stores false under the type's guide key. Types with no key, such as OBJECT or an unknown
     * code, leave MMKV untouched.
     */
    public void clearGuideFlag(int type) {
        String guideKey = getGuideKey(type);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

    /**
     * Clears the guide flag first, even when the type then turns out to have no endpoint. Reading
     * and encoding the file happen on the calling thread, and only the network call moves to an IO
     * thread.
     */
    public <T> void recognize(int type, String filepath, IdentifyRequest<T> callback, ResponseCallback responseCallback) {
        clearGuideFlag(type);
        String url = null;
        switch (type){
            case FRUIT:
                url = INGREDIENT_URL;
                break;
            case PLANT:
                url = PLANT_URL;
                break;
            case ANIMAL:
                url = ANIMAL_URL;
                break;
            case CAR:
                url = CAR_URL;
                break;
            case OBJECT:
                url = ADVANCED_GENERAL_URL;
                break;
        }
        // An unknown type fails at once with an IdentifyError of code -1 and makes no network
        // call.
        if (StringUtils.isEmpty(url)) {
            if (responseCallback != null) {
                responseCallback.onError(new IdentifyError(-1,"未知请求类型"));
            }
            return;
        }
        try {
            byte[] bytes = FileIoUtils.readFileBytes(filepath);
            String imageData = Base64Codec.encode(bytes);
            // The Base64 text can contain +, / and =, which must be percent-encoded because the
            // body is sent form-url-encoded.
            imageData = URLEncoder.encode(imageData,"UTF-8");
            final String finalUrl = url;
            final StringBuilder params = new StringBuilder();
            params.append("image="+imageData);
            // Options differ by endpoint. PLANT gets only baike_num, FRUIT gets only top_num, and
            // ANIMAL, CAR and OBJECT get both, e.g. image=...&top_num=7&baike_num=7.
            if (type != PLANT) {
                params.append("&top_num=7");
            }
            if (type != FRUIT) {
                params.append("&baike_num=7");
            }
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // The token is read when the request runs, so it is null if none is stored. An
                    // expired token is detected only through the error codes handled below.
                    return HttpClient.postFormUrlEncoded(finalUrl, AccessTokenManager.getInstance().getToken(AccessTokenManager.TYPE_IMG),params.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null IdentifyRequest the response is dropped and responseCallback is
                    // never called.
                    if (callback != null) {
                        try {
                            T response = callback.parse(result);
                            if (responseCallback != null) {
                                responseCallback.onResult(response);
                            }
                        }catch (IdentifyError e) {
                            // token rejected or expired: fetch a new one
                            if(e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                // The refresh runs with a null callback, so this request is not
                                // retried. The error still goes to responseCallback, and only a
                                // later call uses the new token.
                                AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_IMG, null);
                            }
                            if (responseCallback != null) {
                                responseCallback.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Network failures report onError(null), so a consumer must accept a null
                    // error; that null is what separates them from parse errors.
                    super.onFail(t);
                    if (responseCallback != null) {
                        responseCallback.onError(null);
                    }
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
            if (responseCallback != null) {
                responseCallback.onError(null);
            }
        }
    }

    /**
     * Follows the same flow as recognize, but uses the caller's body and the OCR token, which is
     * also the token refreshed on token errors. Here callback must be non-null, since parse is
     * called on it without a check.
     */
    public <T> void postRequest(String url, String body, IdentifyRequest<T> callback, ResponseCallback responseCallback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpClient.postFormUrlEncoded(url, AccessTokenManager.getInstance().getToken(AccessTokenManager.TYPE_OCR),body);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T response = callback.parse(result);
                        if (responseCallback != null) {
                            responseCallback.onResult(response);
                        }
                    }catch (IdentifyError e) {
                        // token rejected or expired: fetch a new one
                        if(e.getError_code() == 100
                                || e.getError_code() == 110
                                || e.getError_code() == 111) {
                            AccessTokenManager.getInstance().fetchAccessToken(AccessTokenManager.TYPE_OCR, null);
                        }
                        if (responseCallback != null) {
                            responseCallback.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (responseCallback != null) {
                        responseCallback.onError(null);
                    }
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
            if (responseCallback != null) {
                responseCallback.onError(null);
            }
        }
    }

    public String getGuideKey(int type){
        String guideKey = null;
        switch (type){
            case WORD:
                guideKey = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case FRUIT:
                guideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case PLANT:
                guideKey = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case ANIMAL:
                guideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case CAR:
                guideKey = "IDENTIFY_CAR_GUIDE_KEY";
                break;
        }
        return guideKey;
    }

    /**
     * Parses comma-separated ints and skips empty pieces, so "5,,3" gives {5,3}. Returns null for
     * empty input and for input with no numbers. Any non-numeric piece, such as "5,x" or " ",
     * throws, and the catch discards the whole result.
     */
    public int[] parseIntArray(String idsStr) {
        int[] typeArray = null;
        try {
            if (!StringUtils.isEmpty(idsStr)) {
                String[] ids = idsStr.split(",");
                List<Integer> ds = new ArrayList<>();
                if (ids != null) {
                    for (String id : ids) {
                        if (!StringUtils.isEmpty(id)) {
                            ds.add(Integer.parseInt(id));
                        }
                    }
                }

                if (ds.size() > 0) {
                    typeArray = new int[ds.size()];
                    for (int i = 0; i < ds.size(); i++) {
                        typeArray[i] = ds.get(i);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeArray;
    }

    public static class RecognizerHolder {
        private static ImageRecognizer INSTANCE = new ImageRecognizer();

        private RecognizerHolder() {
        }

        public static ImageRecognizer get(){
            return INSTANCE;
        }
    }
}
