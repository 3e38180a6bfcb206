// Passes the page's own messages that carry an op to the app (native app "browser") and posts the answer back.
window.addEventListener("message", function (event) {
  if (event.source !== window || !event.data || !event.data.op) {
    return;
  }
  browser.runtime.sendNativeMessage("browser", event.data).then(function (answer) {
    window.postMessage(answer, event.origin);
  });
});
