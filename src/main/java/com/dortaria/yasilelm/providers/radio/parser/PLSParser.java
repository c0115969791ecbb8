package com.dortaria.yasilelm.providers.radio.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

/**
 * The PLSParser
 * A simple PLS Playlist Parser
 */
public class PLSParser {

    /**
     * Never returns an empty list. Any failure to build or open the connection leaves just the
     * given URL.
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
     * A read error mid-stream is swallowed, and the URLs gathered so far are kept.
     */
    public LinkedList<String> getRawUrl(URLConnection conn) {
        LinkedList<String> urls = new LinkedList<String>();

        try {                                   //read the connections inputstream
            String line;
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            try {                               //read the input line by line
                while((line = br.readLine()) != null) {
                    String url = this.parseLine(line);
                    if(url != null && !url.equals("")){
                        urls.add(url);
                    }
                }
            }catch (IOException e) {            //catch exceptions thrown from reading the line
            }finally { br.close(); }
        }catch (MalformedURLException e) {         //catch exception thrown by conn.getInputStream();
        }catch (IOException e){
            urls.add(conn.getURL().toString());
            return urls;
        }
        // The connection URL is always appended last, after any matched entries.
        urls.add(conn.getURL().toString());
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
     * This only creates the connection. Reading starts in getRawUrl.
     */
    private URLConnection getConnection(String url) throws MalformedURLException, IOException {
        return new URL(url).openConnection();
    }
}
