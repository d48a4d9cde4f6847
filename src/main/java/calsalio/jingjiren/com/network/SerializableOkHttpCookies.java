/*
 * Lets an OkHttp Cookie, which does not itself implement Serializable, be stored through Java
 * serialization. writeObject writes the cookie's fields one by one, and readObject reads them back
 * in the same order and rebuilds a new Cookie with Cookie.Builder, kept apart from the original.
 */
package calsalio.jingjiren.com.network;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {

    /**
     * Both fields are transient, so default serialization skips them and the custom writeObject
     * and readObject carry the data instead.
     */
    private transient final Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    /**
     * On a copy read back from a stream, the final cookies field stays null and clientCookies
     * holds the rebuilt cookie, so the rebuilt one is returned whenever it is set.
     */
    public Cookie getCookies() {
        Cookie bestCookies=cookies;
        if (clientCookies!=null){
            bestCookies=clientCookies;
        }
        return bestCookies;
    }

    //输出流 保存到本地
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // The values are read back by position, so the write order here must match the read order
        // in readObject exactly.
        stream.writeObject(cookies.name());
        stream.writeObject(cookies.value());
        stream.writeLong(cookies.expiresAt());
        stream.writeObject(cookies.domain());
        stream.writeObject(cookies.path());
        stream.writeBoolean(cookies.secure());
        stream.writeBoolean(cookies.httpOnly());
        stream.writeBoolean(cookies.hostOnly());
        stream.writeBoolean(cookies.persistent());
    }

    //读取数据 从本地
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        String name= (String) stream.readObject();
        String value= (String) stream.readObject();
        long expiresAt=stream.readLong();
        String domain=(String) stream.readObject();
        String path=(String) stream.readObject();
        boolean secure=stream.readBoolean();
        boolean httpOnly=stream.readBoolean();
        boolean hostOnly=stream.readBoolean();
        // persistent 标志只读取，不用于重建
        stream.readBoolean();
         Cookie.Builder builder=new Cookie.Builder();
         builder=builder.name(name);
         builder=builder.value(value);
         //过期时间
         builder=builder.expiresAt(expiresAt);

         // hostOnly selects hostOnlyDomain so that the rebuilt cookie matches only that exact host
         // and not its subdomains.
         builder=hostOnly?builder.hostOnlyDomain(domain):builder.domain(domain);
         //路径
         builder=builder.path(path);
         if (secure){
                //仅通过https传输
             builder=builder.secure();
         }
         if (httpOnly){
             builder=builder.httpOnly();
         }

        clientCookies=builder.build();
    }
}
