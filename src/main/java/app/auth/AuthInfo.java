package app.auth;

/** Settings answer UploadClient.loadSettings parses from the action endpoint's JSON (fields as the server names them). */
public class AuthInfo {
}
