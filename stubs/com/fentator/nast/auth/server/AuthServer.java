/*
 * An in-memory stand-in for the auth server: one set of data answers every face of the client
 * library by the called method's name.
 */
package com.fentator.nast.auth.server;

import com.fentator.nast.auth.client.AuthException;
import com.fentator.nast.auth.client.AuthenticationFailedException;
import com.fentator.nast.auth.client.Token;
import com.fentator.nast.auth.client.User;
import com.fentator.nast.auth.client.UserDisabledException;
import com.fentator.nast.auth.client.UserFoundException;
import com.fentator.nast.auth.client.UserNotFoundException;
import com.fentator.nast.auth.client.xmlrpc.Callback;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import javax.ws.rs.core.Response;

import static com.fentator.nast.auth.client.xmlrpc.Service.*;

public class AuthServer implements InvocationHandler {

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> urls = new HashMap<>();

    public <T> T face(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
            this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        if (method.getDeclaringClass() == com.fentator.nast.auth.client.rmi.Service.class
            || method.getReturnType() == String.class) {
            return call(method.getName(), args);
        }
        if (method.getReturnType() == Response.class) {
            int i = args[2] != null ? 2 : 0;
            try {
                String tokenId = authenticate(args[i], args[i + 1]).id;
                return Response.noContent().header("X-Auth-Token", tokenId)
                    .header("X-Storage-Url", urls.get(args[i])).build();
            } catch (AuthException e) {
                return Response.status(401).build();
            }
        }
        try {
            Object result;
            if (method.getDeclaringClass() == Callback.class) {
                Object tokenId = args.length == 3 ? args[2] : authenticate(args[2], args[3]).id;
                User user = users.get(tokens.get(tokenId));
                result = user != null && args[0].equals(user.fentatorAccountId);
            } else {
                result = call(method.getName(), args);
            }
            if (result instanceof User) {
                User user = (User) result;
                result = new Object[] {user.name, user.fentatorAccountId, user.nastAccountId,
                    user.sliceAccountId, user.enabled};
            } else if (result instanceof Token) {
                result = ((Token) result).id;
            }
            return result == null ? new Object[] {SUCCESS} : new Object[] {SUCCESS, result};
        } catch (AuthException e) {
            return new Object[] {e instanceof UserDisabledException ? USER_DISABLED_ERROR
                : e instanceof UserNotFoundException ? USER_NOT_FOUND_ERROR
                : e instanceof UserFoundException ? USER_FOUND_ERROR
                : e instanceof AuthenticationFailedException ? AUTHENTICATION_FAILED_ERROR
                : AUTH_ERROR};
        }
    }

    private Token authenticate(Object name, Object password) throws Exception {
        return (Token) call("authenticate", new Object[] {name, password});
    }

    private Object call(String method, Object[] args) throws Exception {
        if (args.length == 6) {
            args = new Object[] {User.class.getConstructors()[0].newInstance(args)};
        }
        String name = args[0] instanceof User ? ((User) args[0]).name : (String) args[0];
        User user = users.get(method.equals("getUserByToken") ? tokens.get(name) : name);
        if (args[0] instanceof User) {
            if (method.equals("addUser") == (user != null)) {
                throw user != null ? new UserFoundException() : new UserNotFoundException();
            }
            users.put(name, (User) args[0]);
            return null;
        }
        if (method.equals("removeUser")) {
            users.remove(name);
            return null;
        }
        if (user == null) {
            if (method.matches("get(User|UserByToken|FentatorAccountId|NastAccountId)")) {
                return null;
            }
            throw new UserNotFoundException();
        }
        if (method.equals("getUser") || method.equals("getUserByToken")) {
            return user;
        }
        if (method.equals("verifyPassword")) {
            if (!user.enabled) {
                throw new UserDisabledException();
            }
            return user.password.equals(args[1]);
        }
        // updateNastAccountId, setUserEnabled, getSliceAccountId and the like name a field of User
        String property = method.replaceFirst("^(update|setUser|get)", "");
        for (Field field : User.class.getFields()) {
            if (field.getName().equalsIgnoreCase(property)) {
                if (method.startsWith("get")) {
                    return field.get(user);
                }
                field.set(user, args[1]);
                return null;
            }
        }
        if (!user.enabled || !user.password.equals(args[1])) {
            throw new AuthenticationFailedException();
        }
        if (method.equals("getUserUrl")) {
            return urls.get(name);
        }
        if (method.equals("updateUserUrl")) {
            urls.put(name, (String) args[2]);
            return null;
        }
        Token token = new Token(args.length > 2 ? (String) args[2] : UUID.randomUUID().toString());
        tokens.put(token.id, name);
        return token;
    }

}
