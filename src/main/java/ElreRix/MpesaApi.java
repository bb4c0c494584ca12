/*
 * Sends a customer payment request to a mobile payment gateway and, when asked, follows a
 * successful payment with a commission payout. Each request builds a fresh APIContext with the
 * same key, public key, SSL, POST method, host and Origin header, and changes only the port, path
 * and parameters. makePayment stores the amount in input_amount and vendorCommision reads it, so a
 * commission call needs a payment call on the same instance first. When constants.mpesaReady is
 * false, neither method makes a request and both report success.
 */
package ElreRix;

import com.fc.sdk.APIContext;
import com.fc.sdk.APIMethodType;
import com.fc.sdk.APIRequest;
import com.fc.sdk.APIResponse;

import java.util.Map;

public class MpesaApi {
    /**
     * One Constants instance supplies the keys and the third-party and service-provider codes,
     * which are copied into fields when the object is created.
     */
    Constants constants = new Constants();
    String apiKey = constants.apiKey;
    String publicKey = constants.publicKey;
    String input_TransRef;
    String input_Number;
    String input_amount;
    String input_thirdParty = constants.thirdParty;
    String input_ServiceProvider = constants.ServiceProvider;
    Language lan = new Language(0);

    public MpesaApi() {
    }

    /**
     * Returns true only for a 200 or 201 response, or when mpesaReady is false; data is used only
     * by vendorCommision, which reads data[0].
     */
    public boolean makePayment(String num, String amt, boolean vch, String[] data) {
        boolean paySucess = false;
        if (constants.mpesaReady) {
            keyGenerator key = new keyGenerator(0);
            // A new 6-character reference is made for each call; the field is shared, so
            // vendorCommision overwrites it with its own reference.
            input_TransRef = key.generateKey(6);
            this.input_Number = num;
            this.input_amount = amt;
            String ad = "";

            APIContext api = new APIContext();
            // One variable holds the host, then the port text, then the path, and each value is
            // applied before it is reassigned.
            ad = "api.sandbox.vm.co.mz";
            api.setApiKey(apiKey);
            api.setPublicKey(publicKey);
            api.setSsl(true);
            api.setMethodType(APIMethodType.POST);
            api.setAddress(ad);
            ad = "18352";
            api.setPort(Integer.parseInt(ad));
            ad = "/ipg/v1x/c2bPayment/singleStage/";
            api.setPath(ad);

            api.addHeader("Origin", "stockPro");

            api.addParameter("input_TransactionReference", input_TransRef);
            api.addParameter("input_CustomerMSISDN", input_Number);
            api.addParameter("input_Amount", input_amount);
            api.addParameter("input_ThirdPartyReference", input_thirdParty);
            api.addParameter("input_ServiceProviderCode", input_ServiceProvider);

            APIRequest request = new APIRequest(api);
            // A null response is treated as a failure and leaves paySucess false.
            APIResponse response = request.execute();

            if (response != null) {
                System.out.println("Status code: " + response.getStatusCode() + " - Reason: " + response.getReason());
                System.out.println("Result: " + response.getResult());
                int sCode = response.getStatusCode();

                // The response parameters are only logged and do not change the result.
                for (Map.Entry<String, String> entry : response.getParameters().entrySet()) {
                    System.out.println("in loop: " + entry.getKey() + " : " + response.getParameter(entry.getValue()));
                }
                // Any other status, such as 400, leaves the payment marked as failed.
                if (sCode == 200 || sCode == 201) {
                    //Sucess
                    paySucess = true;
                }
            } else {
                System.out.println("Null response");
            }
            // The commission runs only after a successful payment when vch is true; its boolean
            // result is discarded, so a failed commission still returns true here.
            if (paySucess && vch) {
                vendorCommision(data);
            }
        } else {
            //testing withimaginative sucess response
            paySucess = true;
        }

        return paySucess;
    }

    public boolean vendorCommision(String[] data) {
        boolean paySucess = false;
        if (constants.mpesaReady) {
            keyGenerator key = new keyGenerator(0);
            input_TransRef = key.generateKey(6);

            // The commission is 15% of the amount stored by makePayment; for example "100" gives
            // 15.0, which is sent as "15.0"; an amount that is not numeric throws
            // NumberFormatException.
            float d = (Float.parseFloat(this.input_amount) * 0.15f);
            String ad = "";

            APIContext api = new APIContext();
            ad = "api.sandbox.vm.co.mz";
            api.setApiKey(apiKey);
            api.setPublicKey(publicKey);
            api.setSsl(true);
            api.setMethodType(APIMethodType.POST);
            api.setAddress(ad);
            ad = "18345";
            api.setPort(Integer.parseInt(ad));
            ad = "/ipg/v1x/b2cPayment/";
            api.setPath(ad);

            api.addHeader("Origin", "stockPro");

            api.addParameter("input_TransactionReference", input_TransRef);
            // The payout goes to the number in data[0], so data must have at least one element.
            api.addParameter("input_CustomerMSISDN", data[0]);
            api.addParameter("input_Amount", Float.toString(d));
            api.addParameter("input_ThirdPartyReference", input_thirdParty);
            api.addParameter("input_ServiceProviderCode", input_ServiceProvider);

            APIRequest request = new APIRequest(api);
            APIResponse response = request.execute();

            if (response != null) {
                System.out.println("Status code: " + response.getStatusCode() + " - Reason: " + response.getReason());
                System.out.println("Result: " + response.getResult());
                int sCode = response.getStatusCode();

                for (Map.Entry<String, String> entry : response.getParameters().entrySet()) {
                    System.out.println("in loop: " + entry.getKey() + " : " + response.getParameter(entry.getValue()));
                }
                if (sCode == 200 || sCode == 201) {
                    //Sucess
                    paySucess = true;
                }
            } else {
                System.out.println("Null response");
            }
        } else {
            // Matches makePayment: when not ready, success is reported without any request.
            paySucess = true;
        }

        return paySucess;

    }

    public static void main(String[] args) {
    }

}
