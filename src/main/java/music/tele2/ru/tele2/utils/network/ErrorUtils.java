/*
 * Turns server responses whose status is "error" into Rx errors and shows a long toast, as
 * functions meant for flatMap-style chains. Both predicates share sLastToast, so each new error
 * toast cancels the one before it. Any other status passes the response on unchanged.
 * handleThrowable only prints the stack trace.
 */
package music.tele2.ru.tele2.utils.network;

import android.view.View;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Login;
import music.tele2.ru.tele2.models.response.SimpleResponse;

public class ErrorUtils
{
    /**
     * Last toast shown by either predicate, cancelled before the next one so error toasts from
     * here do not queue up.
     */
    private static Toast sLastToast;

    public static void handleThrowable(Throwable throwable)
    {
        throwable.printStackTrace();
    }

    public static void showSnackbar(View parentView, String text, int duration)
    {
    }

    //предикат - тоже что и if
    public static Function<SimpleResponse, ObservableSource<?>> createErrorPredicate()
    {
       return simpleResponse ->
       {
           // The comparison is exact and case-sensitive; any other status is emitted unchanged by
           // Observable.just below.
           if (simpleResponse.getStatus().equals("error"))
           {
               if (sLastToast != null)
                   sLastToast.cancel();

               // Appending "" makes a null message show as the text "null" instead of passing null
               // to makeText.
               sLastToast = Toast.makeText(App.get(), simpleResponse.getMessage()+"", Toast.LENGTH_LONG);
               sLastToast.show();

               // Ends the stream with a NetworkErrorException carrying the server message and
               // code, so subscribers can tell failures apart in onError.
               return Observable.error(new NetworkErrorException(simpleResponse.getMessage(), simpleResponse.getCode()));
           }
           return Observable.just(simpleResponse);
       };
    }

    public static Function<Login, ObservableSource<?>> createErrorLoginPredicate()
    {
        return simpleResponse ->
        {
            if (simpleResponse.getStatus().equals("error"))
            {
                if (sLastToast != null)
                    sLastToast.cancel();

                // For login the toast shows the code converted to text rather than a message, and
                // the same text becomes the exception message.
                sLastToast = Toast.makeText(App.get(), simpleResponse.getCode()+"", Toast.LENGTH_LONG);
                sLastToast.show();
                return Observable.error(new NetworkErrorException(simpleResponse.getCode()+"", simpleResponse.getCode()));
            }
            return Observable.just(simpleResponse);
        };
    }
}
