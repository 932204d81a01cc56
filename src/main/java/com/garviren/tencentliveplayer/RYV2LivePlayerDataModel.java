/*
 * Keeps one shared instance, created on first use, that converts integer codes into Tencent live
 * player fill-mode and rotation enums and saves bitmaps as image files. setPath must run before
 * jsImage, because jsImage builds each output path from the directory setPath stores, and the
 * returned "_doc/"-prefixed name is relative to that directory.
 */
package com.garviren.tencentliveplayer;

import android.graphics.Bitmap;

import com.tencent.live2.V2TXLiveDef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RYV2LivePlayerDataModel {

    public static RYV2LivePlayerDataModel instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RYV2LivePlayerDataModel getInstance(){
        if(instance==null){
            instance=new RYV2LivePlayerDataModel();
        }
        return instance;
    }

    private String docPath;
    public void setPath(String path) {
        docPath=path;
        File imgFilePath = new File(docPath);
        if(!imgFilePath.exists())imgFilePath.mkdirs();
    }

    /**
     * Code 0 gives Fit and 1 gives Fill; any other code falls through the switch and returns null.
     */
    V2TXLiveDef.V2TXLiveFillMode hyFillMode(int value){
        V2TXLiveDef.V2TXLiveFillMode fillMode=null;
        switch (value){
            case 0:
                fillMode=V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;
                break;

            case 1:
                fillMode=V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
                break;

        }
        return fillMode;
    }

    /**
     * Codes 0 to 3 give 0, 90, 180 and 270 degrees; any other code returns null.
     */
    public V2TXLiveDef.V2TXLiveRotation hyRenderRotation(int value){
        V2TXLiveDef.V2TXLiveRotation rotation=null;
        switch (value){
            case 0:
                rotation=V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
                break;

            case 1:
                rotation=V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90;
                break;

            case 2:
                rotation=V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180;
                break;

            case 3:
                rotation=V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation270;
                break;

        }
        return rotation;
    }

    public String jsImage(Bitmap bitmap,String fileName){
        // Takes the text after the last dot, so "a.b.JPG" gives "JPG", matched case-insensitively;
        // a name with no dot yields the whole name.
        String format=fileName.substring(fileName.lastIndexOf(".") + 1);
        Bitmap.CompressFormat type=null;
        if(format.equalsIgnoreCase("jpeg")||format.equalsIgnoreCase("jpg")){
            type=Bitmap.CompressFormat.JPEG;
        }
        else if(format.equalsIgnoreCase("png")){
            type=Bitmap.CompressFormat.PNG;
        }
        if(type==null)return "";
        String imagePath=docPath+"/"+fileName;
        File file = new File(imagePath);
        File dir = file.getParentFile();
        // Creates any subdirectories named inside fileName.
        if (!dir.exists()) dir.mkdirs();
        if(file.exists()){
            // Removes an old file so the new image replaces it.
            file.delete();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(type, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // Returns "_doc/" plus fileName, or an empty string for an unknown format or failed write.
        return "_doc/"+fileName;
    }
}
