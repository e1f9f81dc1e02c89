/*
 * Collects certificate file paths by walking a directory tree, and finds the private-key file
 * beside a chosen certificate. setFile and setgpkiFile append to one list that getList returns
 * directly. Paths keep accumulating across calls, so a new instance is needed for a new scan.
 */
package com.lormerex.issacweb;

import java.io.File;
import java.util.Vector;

public class BGFileList {

	private Vector<String> cDataList = new Vector<String>();
	
	/**
	 * Recurses into every subdirectory. A file is kept when its name is signcert.cer or
	 * signcert.der in any case and its full path contains USER in any case. pdir must be a
	 * readable directory, because listFiles otherwise gives null and the loop throws.
	 */
	public void setFile(String pdir){ 
		
		File dirFile = new File(pdir);
		File[] fileList = dirFile.listFiles();
 
		for(int i = 0; fileList.length > i; i++){
			if(fileList[i].isDirectory()){
				setFile(fileList[i].getPath());
			}else {
				String dpath = fileList[i].getPath();
				String dfile = fileList[i].getName().toLowerCase();
				String dfile1 = dpath.toUpperCase();
				if ( (dfile.equals("signcert.cer") || dfile.equals("signcert.der")) && dfile1.indexOf("USER") >= 0) {
					cDataList.add(dpath);
				}
			}
		}
	}
	
	/**
	 * Same walk as setFile, keeping names ending in _sig.cer or _env.cer whose path contains
	 * CLASS1 or CLASS2.
	 */
	public void setgpkiFile(String pdir){ 
		
		File dirFile = new File(pdir);
		File[] fileList = dirFile.listFiles();
 
		for(int i = 0; fileList.length > i; i++){
			if(fileList[i].isDirectory()){
				setgpkiFile(fileList[i].getPath());
			}else {
				String dpath = fileList[i].getPath();
				String dfile = fileList[i].getName().toLowerCase();
				String dfile1 = dpath.toUpperCase();
				if ((dfile.endsWith("_sig.cer") || dfile.endsWith("_env.cer")) &&  (dfile1.indexOf("CLASS1") >= 0 || dfile1.indexOf("CLASS2") >= 0) ) {
					cDataList.add(dpath);
				}
			}
		}
	}
	
	private String getFileNameExtension(String fileName)
	{
		int posExt = fileName.lastIndexOf(".");
		String extension = fileName.substring(posExt+1,fileName.length());
		return extension;
	}
	
	private String getDirectoryName(String filePath)
	{
		// A path with no '/' makes substring throw.
		int posExt = filePath.lastIndexOf("/");
		String dirName = filePath.substring(0,posExt);
		return dirName;
	}
	
	/**
	 * Looks only in the certificate's own directory, not below it. Returns the first file named
	 * signpri.key or ending in _sig.key or _env.key, or null if none matches. Which file wins
	 * depends on listFiles order.
	 */
	public String getPrivateKeyPath(String signCertName) 
	{
		String szDirPath = getDirectoryName(signCertName);
		
		File dirFile = new File(szDirPath);
		File[] fileList = dirFile.listFiles();
		
		for(int i = 0; fileList.length > i; i++)
		{
			if(fileList[i].isDirectory()) // 하위 디렉토리 안의 파일 리스트는 받아오지 않는다
				continue;
			
			String fPath = fileList[i].getPath();
			String fName = fileList[i].getName().toLowerCase();
			if(fName.equals("signpri.key"))
			{
				return fPath;
			}
			else if(fName.endsWith("_sig.key"))
			{
				return fPath;
			}
			else if(fName.endsWith("_env.key"))
			{
				return fPath;
			}
		}
		return null;
	}
	
	public Vector<String> getList()
	{
		return cDataList;
	}
}
