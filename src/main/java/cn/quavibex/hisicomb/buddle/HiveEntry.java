/*
 * Redirects every GET or POST request to the hive component's page for the configured default
 * style and language. Both handlers pass the request to one private method. That method builds the
 * target path from the request URI and two properties, logs the path when the log level allows,
 * then sends the redirect.
 */
package cn.quavibex.hisicomb.buddle;

import cn.quavibex.hisicomb.entity.HiveEntity;

import com.cludove.dirigible.gear.file.DailyLogger;
import com.cludove.dirigible.gear.file.properties.Environment;
import com.cludove.dirigible.gear.file.properties.Parameter;
import com.cludove.dirigible.instrument.DataBase;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 蜂巢应用访问入口
 */
public class HiveEntry extends HttpServlet {

	/**
	 * No setup is needed, because the configuration is read again on each request.
	 */
	@Override
	public void init() throws ServletException {
	}
	
	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		this.doAction(request, response);
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		this.doAction(request, response);
	}

	/**
	 * 响应请求
	 */
	private void doAction(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Drops the last path segment, so a request for /app/entry becomes /app and the redirect
		// goes to /app/hive/<style>/<language>.
		String requestURI = request.getRequestURI();
		if(requestURI.lastIndexOf("/") >= 0) {
			requestURI = requestURI.substring(0, requestURI.lastIndexOf("/"));
		}
		StringBuffer address = new StringBuffer(requestURI);
		address.append("/");
		address.append(HiveEntity.BUDDLE_ID);
		address.append("/");
		address.append(Parameter.getStringItem("systematism", "conf", "parameter.properties", "DEFAULT_STYLE"));
		address.append("/");
		address.append(Parameter.getStringItem("systematism", "conf", "parameter.properties", "DEFAULT_LANGUAGE"));
		// The path is logged only when LOG_LEVEL is zero or below; the redirect is sent either
		// way.
		if(Parameter.getIntItem("systematism", "conf", "parameter.properties", "LOG_LEVEL") <= 0) {
			DailyLogger.log(new File(Environment.getApplicationHome()), DataBase.APPLICATION_NAME, 0, address.toString());
		}
		response.sendRedirect(address.toString());
	}
}
