package com.dortaria.yasilelm.providers.radio.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

/**
 * The M3UParser
 * A simple M3U Playlist Parser
 */
public class M3UParser {

    /**
     * Never returns an empty list. On a malformed URL or a failed connection, the input URL itself
     * is the only entry.
     */
    public LinkedList<String> getRawUrl(String url){
        LinkedList<String> urls = new LinkedList<String>();

        try {
            return this.getRawUrl(getConnection(url));
        }catch (MalformedURLException e) {         //catch exception if the given url is malformed
        } catch (IOException e) {                 //catch exception if a connection to the stream cannot be established
        }

        urls.add(url);
        return urls;
    }

    /**
     * Collects every line containing "http", then appends the connection's own URL last as a
     * fallback. That fallback is present even when lines matched.
     */
    public LinkedList<String> getRawUrl(URLConnection conn) {
        LinkedList<String> urls = new LinkedList<String>();
        //open the connection and run thru the playlist
        try {
            try {                                   //read the connections input stream
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                try {                               //read the input line by line
                    // A read error ends the loop silently, and URLs found so far are kept.
                    while((line = br.readLine()) != null) {
                        String url = this.parseLine(line);
                        if(url != null && !url.equals("")){
                            urls.add(url);
                        }
                    }
                }catch (IOException e) {}           //catch exceptions thrown by reading the line
                finally { br.close(); }
            }catch (MalformedURLException e) {}   //catch exception thrown by conn.getInputStream();
        }catch (IOException e){                     //catch exception if the streams cannot be read
            urls.add(conn.getURL().toString());
            return urls;
        }
        urls.add(conn.getURL().toString());
        //fallback if none of the above can be matched to http
        return urls;
    }

    private String parseLine(String line) {
        if (line == null){
            return null;
        }
        String l = line.trim();

        if (l.indexOf("http") >= 0){
            return l.substring(l.indexOf("http"));
        }

        return "";
    }

    /**
     * This only creates the connection. Nothing is fetched until getInputStream is called.
     */
    private URLConnection getConnection(String url) throws MalformedURLException, IOException {
        return new URL(url).openConnection();
    }
}
